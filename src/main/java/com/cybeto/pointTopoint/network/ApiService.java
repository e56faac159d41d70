/*
 * Retrofit interface for three map-service GET endpoints, each returning a Call, with every entry
 * of the caller's query map appended as a URL query parameter.
 */
package com.cybeto.pointTopoint.network;

import com.cybeto.pointTopoint.directionModel.DirectionsApiMainResponse;
import com.cybeto.pointTopoint.wayModel.RoadApiResponse;
import com.cybeto.pointTopoint.wayModel.RouteMainResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiService {
    @GET("/maps/api/distancematrix/json?")
    Call<DirectionsApiMainResponse> getLocation(@QueryMap Map<String, String> queryMap);

    /**
     * Unlike the other two paths, this one has no leading slash, so Retrofit resolves it against
     * the base URL's own path rather than the host root.
     */
    @GET("maps/api/directions/json?")
    Call<RouteMainResponse> getDirection(@QueryMap Map<String, String> queryMap);

    @GET("/v1/snapToRoads?")
    Call<RoadApiResponse> getNearestRoutes(@QueryMap Map<String, String> queryMap);


}
