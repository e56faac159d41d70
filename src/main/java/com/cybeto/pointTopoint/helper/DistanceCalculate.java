/*
 * Measures the great-circle distance in metres between two coordinates and formats metre values as
 * kilometres with two decimals. Both formatting methods give the same result; for example, 1234567
 * m becomes 1,234.57 in an English default locale.
 */
package com.cybeto.pointTopoint.helper;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

public class DistanceCalculate {

    public static double calculateDistanceBetweenPoints(LatLng point1, LatLng point2){
        return SphericalUtil.computeDistanceBetween(point1, point2);
    }

    public static String distanceInKm(double meter){
        return String.format("%,.2f",meter/1000);
    }

    public static String calculateDistanceToCustomer(double distanceInMeter){
        return String.format("%,.2f", distanceInMeter/1000);
    }
}
