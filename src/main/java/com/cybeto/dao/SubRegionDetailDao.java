package com.cybeto.dao;

/**
 * One polygon corner of a sub-region (SUB_REGION_DETAIL), as SubRegionDetail.getLatLngValue reads
 * it. No caller reads the values back yet, so it has no getters.
 */
public class SubRegionDetailDao {

    private double latitude;
    private double longitude;

    public SubRegionDetailDao(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
