package com.cybeto.dao;

/**
 * One row of MAIN_REGION_MASTER as MainRegionMaster.getMainRegionList() reads it. No caller reads
 * the values back yet, so it has no getters.
 */
public class MainRegionDao {

    private long uId;
    private String code;
    private String name;
    private String modifiedDate;
    private String createdDate;

    public MainRegionDao(long uId, String code, String name, String modifiedDate, String createdDate) {
        this.uId = uId;
        this.code = code;
        this.name = name;
        this.modifiedDate = modifiedDate;
        this.createdDate = createdDate;
    }
}
