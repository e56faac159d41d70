/*
 * Fetches a driving route between two points from a directions web service, flattens the encoded
 * step polylines into one list of points, and hands the points and an arrival time to the
 * JourneyActions screen. directionApiCall shows a loading dialog and enqueues the request. On
 * reply it calls drawRoute, which reports the arrival time before its point list reaches
 * updatePoints. The camera is then framed on both ends and zoomed out after a delay. The Context
 * is kept in a static field that every callback reads, so each call replaces the screen that the
 * previous one reports to.
 */
package com.cybeto.pointTopoint.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.cybeto.R;
import com.cybeto.pointTopoint.actions.JourneyActions;
import com.cybeto.pointTopoint.network.ApiService;
import com.cybeto.pointTopoint.network.DirectionApiClient;
import com.cybeto.pointTopoint.wayModel.Leg;
import com.cybeto.pointTopoint.wayModel.Route;
import com.cybeto.pointTopoint.wayModel.RouteMainResponse;
import com.cybeto.pointTopoint.wayModel.Step;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectionApiParser {

    /**
     * Replaced on every directionApiCall, so callbacks from an earlier request that is still
     * pending go to whichever screen called last.
     */
    private static JourneyActions actions;

    public static void directionApiCall(LatLng destinationPosition, LatLng currentPosition, Context ctx, GoogleMap mMap, String destinationAddress){
        // Throws ClassCastException if the Context does not implement JourneyActions.
        actions = ((JourneyActions) ctx);
        actions.showFetchingCardDialog();
        HashMap<String,String> params = new HashMap<>();
        String origin = currentPosition.latitude+","+currentPosition.longitude;
        String destination = destinationPosition.latitude+","+ destinationPosition.longitude;
        params.put("origin",origin);
        params.put("destination", destination);
        params.put("units", "imperial");
        params.put("key", ctx.getString(R.string.google_maps_key));


        DirectionApiClient.getInstance().create(ApiService.class).getDirection(params).enqueue(new Callback<RouteMainResponse>() {
            @Override
            public void onResponse(Call<RouteMainResponse> call, Response<RouteMainResponse> response) {
                // A missing body, such as on an HTTP error that Retrofit still delivers to
                // onResponse, leaves routes null. No points are sent, but the camera still moves
                // and the dialog is hidden.
                List<Route> routes = response.body() != null ? response.body().getRoutes() : null;

                if (routes != null) {
                    actions.updatePoints(drawRoute(routes, ctx, mMap, destinationAddress));
                }

                //For Animation
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(currentPosition);
                builder.include(destinationPosition);
                LatLngBounds bounds = builder.build();
                // Frames both endpoints with 20 pixels of padding.
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));

                // 1.5 seconds later the zoom is read from the camera as it is at that moment and
                // lowered by two levels, which widens the view; a failure here only shows a toast.
                new Handler().postDelayed(()->{
                    float zoom = mMap.getCameraPosition().zoom-2;
                    try {
                        mMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
                    } catch (Exception e) {
                        actions.showToast("Failed to change zoom level");
                    }
                }, 1500L);
                // The dialog is hidden right after the zoom is scheduled, before that zoom runs.
                actions.hideFetchingCardDialog();
            }

            @Override
            public void onFailure(Call<RouteMainResponse> call, Throwable t) {
                actions.showToast("Failed to get routes");
                actions.hideFetchingCardDialog();
                // On a network failure the screen is told that the route is not active.
                actions.updateRouteStatus(false);
            }
        });
    }

    private static List<LatLng> drawRoute(List<Route> routes, Context ctx, GoogleMap mMap, String destinationAddress) {
        PolylineOptions lineOptions = null;
        ArrayList<LatLng> points = new ArrayList<LatLng>();
        if (routes != null) {
            lineOptions = new PolylineOptions();

            double totalDistance = 0;
            double totalDuration = 0;

            // Points from every step of every leg of every returned route are appended in order
            // into one list.
            for (Route route : routes) {
                List<Leg> legs = route.getLegs();
                for(Leg leg : legs){
                    List<Step> steps = leg.getSteps();
                    totalDistance += leg.getDistance().getValue();
                    // The summed duration is in seconds, the unit of the service's value fields.
                    totalDuration += leg.getDuration().getValue();
                    for(Step step : steps){
                        String polyline = step.getPolyline().getPoints();
                        List<LatLng> path = PolyUtil.decode(polyline);
                        points.addAll(path);
                    }
                }
            }

            if(points.size()!=0){
                // Seconds become whole minutes by rounding: 1250 s is 20.83 and is sent as 21.
                // This is reported only when at least one point was decoded; the returned list may
                // still be empty.
                actions.updateArrivalTimeAndLocation(destinationAddress, points, lineOptions, String.valueOf(Math.round(totalDuration/60)));
            }
        }


        return points;
    }

    /**
     * Renders a vector resource into an ARGB_8888 bitmap for a map icon. The drawable keeps its
     * intrinsic bounds while the bitmap is 400 pixels smaller in each dimension, so only the
     * top-left part of the drawing is kept.
     */
    private static BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);

        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());

        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth()-400, vectorDrawable.getIntrinsicHeight()-400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
