/*
 * A city id and name filled by Gson from JSON or set through the setters; the no-argument
 * constructor lets code build one by hand, and toString gives the name, or null when unset, for
 * display.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city with its id.
 */
public class CityModel {

    @Expose
    @SerializedName("cityId")
    private Integer cityId;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    public CityModel() {
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        return cityName;
    }
}
