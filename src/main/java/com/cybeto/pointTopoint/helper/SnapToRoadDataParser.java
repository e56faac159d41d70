/*
 * Snaps a recorded path onto roads through a roads web service, building request parameters from
 * LatLng lists and merging the paged responses into one list. snapToRoads1 sends pages of up to
 * 100 points; each page after the first starts 5 points back, so pages overlap, and the points
 * that the overlap repeats are dropped. It makes blocking calls. getAllCoordinates loads stored
 * coordinates through Repository as a path, and calculateDistance sums a path's length in metres.
 */
package com.cybeto.pointTopoint.helper;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.cybeto.R;
import com.cybeto.pointTopoint.CoordinatesEntity;
import com.cybeto.pointTopoint.network.ApiService;
import com.cybeto.pointTopoint.network.RoadsApiClient;
import com.cybeto.pointTopoint.wayModel.RoadApiResponse;
import com.cybeto.pointTopoint.wayModel.SnappedPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SnapToRoadDataParser {

    /**
     * Number of points that each later page repeats from the end of the previous page.
     */
    private static final int PAGINATION_OVERLAP = 5;
    private static final int PAGE_SIZE_LIMIT = 100;

    public static Map<String, String> getParams(Context context, LatLng[] path){
        Map<String, String> params = new HashMap<>();
        params.put("key", context.getResources()
                .getString(R.string.google_maps_key));
        // With interpolate set, the service adds points along the road between inputs; these come
        // back with a null original index.
        params.put("interpolate", "true");
        params.put("path", getPoints(path));

        return params;
    }

    /**
     * Joins the points as lat,lng pairs separated by a pipe, with none after the last pair; an
     * empty array gives an empty string.
     */
    public static String getPoints(LatLng[] points){
        StringBuilder pointsList = new StringBuilder();

        for (int i = 0; i < points.length; i++) {
            LatLng point = points[i];
            if(i==points.length-1){
                pointsList.append(point.latitude).append(",").append(point.longitude);
            }else{
            pointsList.append(point.latitude).append(",").append(point.longitude).append("|");
            }
        }

        return String.valueOf(pointsList);
    }

    public static double calculateDistance(List<LatLng> points){
        double distance = 0;
        // Sums the distances in metres between consecutive points; a list with zero or one point
        // gives 0.
        for (int i = 0;i<points.size() && (i!=points.size()-1); i++){
            distance += SphericalUtil.computeDistanceBetween(points.get(i), points.get(i+1));
        }
        return distance;
    }

    public static List<SnappedPoint> snapToRoads1(Context context, List<LatLng> path) throws Exception {
        List<SnappedPoint> snappedPoints = new ArrayList<>();
        // Example with 250 points: the pages cover 0-99, 95-194 and 190-249, then i reaches 250
        // and the loop ends. A path of 100 points or fewer takes a single page.
        for (int i = 0; i < path.size(); ) {
            if (i > 0) {
                i -= PAGINATION_OVERLAP;   //  Rewind to include previous paginated point.
            }
            int upperBound = Math.min(i + PAGE_SIZE_LIMIT, path.size());

            List<LatLng> pathPageList = path.subList(i, upperBound);
            LatLng[] pathPage = pathPageList.toArray(new LatLng[pathPageList.size()]);

            Call<RoadApiResponse> call =
                    RoadsApiClient.getInstance().create(ApiService.class).getNearestRoutes(SnapToRoadDataParser.getParams(context, pathPage));
            // execute blocks the calling thread until the reply arrives, so callers must keep this
            // off the main thread.
            Response<RoadApiResponse> response = call.execute();

            RoadApiResponse body = response.body();
            // Any HTTP failure or empty body aborts the whole snap and discards the pages already
            // merged.
            if (!response.isSuccessful() || body == null) {
                throw new Exception("Roads request failed with code " + response.code());
            }
            List<SnappedPoint> tempsnappedPoints = body.getSnappedPoints();
            if (tempsnappedPoints == null) {
                tempsnappedPoints = new ArrayList<>();
            }

            // Reset for each page; on the first page, where i is 0, every point is kept.
            boolean isStartPoint = false;

            for (SnappedPoint tempsnappedPoint : tempsnappedPoints) {
                if (tempsnappedPoint.getOriginalIndex() == null) {
                    if (i == 0 || isStartPoint) {
                        snappedPoints.add(tempsnappedPoint);
                    }
                }else{
                    // On later pages, original points with index below 4 are skipped until the
                    // first one at index 4 or above. After that, everything is kept. Interpolated
                    // points, which have a null index, are skipped along with them.
                    if(i==0||tempsnappedPoint.getOriginalIndex() >= 4){
                        isStartPoint = true;
                    }
                    if(isStartPoint){
                    snappedPoints.add(tempsnappedPoint);
                    }
                }
            }
            // Jumping to upperBound and then rewinding by 5 at the top of the loop creates the
            // overlap; once upperBound equals the path size, the loop ends.
            i = upperBound;
        }

        return snappedPoints;
    }

    /**
     * Builds a path from every stored coordinate, in the order the DAO returns them.
     */
    public static List<LatLng> getAllCoordinates(Context context){
        Repository repository = new Repository(context);
        List<LatLng> coordinates = new ArrayList<>();
        for(CoordinatesEntity coordinatesEntity : repository.getAllCoordinates()){
            coordinates.add(new LatLng(coordinatesEntity.getLatitude(), coordinatesEntity.getLongitude()));
        }
        return coordinates;
    }
}
