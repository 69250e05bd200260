/*
 * Describes one planned store visit from the survey task list: the plan id, date and time,
 * cluster, store identity and city, position and address. The class has getters but no setters.
 * Values therefore come from Gson filling the public fields through the implicit no-arg
 * constructor, or from direct field writes. Any key missing from the JSON leaves its field null.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyTaskListModel {
    @SerializedName("planId")
    @Expose
    public Integer planId;
    @SerializedName("planDate")
    @Expose
    public String planDate;
    /**
     * planTime is a Long while planDate is a String. Both come straight from the JSON with no
     * conversion here.
     */
    @SerializedName("planTime")
    @Expose
    public Long planTime;
    @SerializedName("cluster")
    @Expose
    public String cluster;
    @SerializedName("storeId")
    @Expose
    public String storeId;
    @SerializedName("storeName")
    @Expose
    public String storeName;
    @SerializedName("cityName")
    @Expose
    public String cityName;
    /**
     * Latitude and longitude are boxed Doubles. Callers that unbox them must handle null when the
     * JSON lacks them.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    @SerializedName("address")
    @Expose
    public String address;
    public Integer getPlanId() {
        return planId;
    }

    public String getPlanDate() {
        return planDate;
    }

    public Long getPlanTime() {
        return planTime;
    }

    public String getCluster() {
        return cluster;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCityName() {
        return cityName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

}
