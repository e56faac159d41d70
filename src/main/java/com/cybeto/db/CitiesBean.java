package com.cybeto.db;

/**
 * One city of the CitiesList reply (CityID, CityName, google_area_code), shown in the sign-up
 * city spinners.
 */
public class CitiesBean {

    private String cityId;
    private String cityName;
    private String areaCode;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * The spinners' ArrayAdapter shows this text, so it is the city's name.
     */
    @Override
    public String toString() {
        return cityName;
    }
}
