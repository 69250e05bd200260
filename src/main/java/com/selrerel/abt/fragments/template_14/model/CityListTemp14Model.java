/*
 * Holds the id and name Gson reads for one city, with plain getters and setters.
 */
package com.selrerel.abt.fragments.template_14.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of a state, as the city spinners list it.
 */
public class CityListTemp14Model {
    /**
     * Boxed, so a city without an id key has a null cityId; unboxing it to int throws.
     */
    @Expose
    @SerializedName("cityId")
    private Integer cityId;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
