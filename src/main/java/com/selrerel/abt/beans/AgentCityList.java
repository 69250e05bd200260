/*
 * Gson fills the two private fields from the JSON keys cityId and cityName; an absent key leaves
 * its field null, and there are no setters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city the agent is available in.
 */
public class AgentCityList {

    @Expose
    @SerializedName("cityId")
    private Integer cityId;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
