package com.selrerel.abt.survey_reports.model;

import y9.a_2;
import y9.c_2;

/**
 * One planned survey visit as received in the task list; all fields are boxed types, so any of
 * them can be null when the key is absent.
 */
public class SurveyTaskListModel {
    @c_2("planId")
    @a_2
    public Integer planId;
    @c_2("planDate")
    @a_2
    public String planDate;
    /**
     * planTime is a Long while planDate is a String, so the two may carry the schedule in
     * different forms and are not derived from each other here.
     */
    @c_2("planTime")
    @a_2
    public Long planTime;
    @c_2("cluster")
    @a_2
    public String cluster;
    @c_2("storeId")
    @a_2
    public String storeId;
    @c_2("storeName")
    @a_2
    public String storeName;
    @c_2("cityName")
    @a_2
    public String cityName;
    /**
     * Coordinates are boxed Doubles; unboxing them without a null check throws when the key is
     * missing.
     */
    @c_2("latitude")
    @a_2
    public Double latitude;
    @c_2("longitude")
    @a_2
    public Double longitude;
    @c_2("address")
    @a_2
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
