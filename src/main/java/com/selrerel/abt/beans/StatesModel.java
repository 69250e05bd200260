/*
 * Describes one state entry: a country id, region id, state id and numeric state code, each a
 * boxed Integer, plus the state name. Gson fills each field from its key and leaves it null when
 * the key is missing.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatesModel {

    @Expose
    @SerializedName("countryId")
    private Integer countryId;
    @Expose
    @SerializedName("regionId")
    private Integer regionId;
    @Expose
    @SerializedName("stateCode")
    private Integer stateCode;
    @Expose
    @SerializedName("stateId")
    private Integer stateId;
    @Expose
    @SerializedName("stateName")
    private String stateName;

    /**
     * Getters and setters only pass the field through. Unboxing any Integer getter result to int
     * throws NullPointerException when that value was absent.
     */
    public Integer getCountryId() {
        return countryId;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public Integer getStateCode() {
        return stateCode;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setStateCode(Integer stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
