/*
 * Callbacks that a journey screen implements so helpers can drive it: customer calls, route
 * status, arrival time, route points, toasts and dialogs. DirectionApiParser casts its Context to
 * this type, so any Context passed there must implement it.
 */
package com.cybeto.pointTopoint.actions;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public interface JourneyActions {

    void callCustomer();

    void updateRouteStatus(boolean isRouteActive);

    void calculateArrivalTime();

    void updateArrivalTimeAndLocation(String address, List<LatLng> points, PolylineOptions lineOptions, String arrivalTime);

    void updatePoints(List<LatLng> points);

    void updatePolyline();

    void showToast(String message);

    void showFetchingCardDialog();

    void hideFetchingCardDialog();

    void showOTPDialog();
}
