/*
 * One LGA record as parsed by Gson: its own id and name, plus a city id, a city name and a state
 * id. Every field is private and is read or written only through the accessor pairs below.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LGAModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * adminId is a String, unlike the Integer ids beside it, so compare it with equals rather than
     * ==.
     */
    @Expose
    @SerializedName("adminId")
    private String adminId;

    @Expose
    @SerializedName("lgaName")
    private String lgaName;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    /**
     * cityId and cityName arrive as separate keys, and nothing here keeps them consistent with
     * each other.
     */
    @Expose
    @SerializedName("cityId")
    private Integer cityId;

    @Expose
    @SerializedName("stateId")
    private Integer stateId;


    public String getAdminId() {
        return adminId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns null, not 0, for a record whose JSON lacked an id.
     */
    public Integer getId() {
        return id;
    }

    public String getLgaName() {
        return lgaName;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLgaName(String lgaName) {
        this.lgaName = lgaName;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }
}
