/*
 * Maps one area entry of a daily plan. toString returns areaName, so printing an entry gives its
 * area name, or null when the name is absent.
 */
package com.selrerel.abt.leoburnett.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeoburnettDailyPlanRouteModel {
    @Expose
    @SerializedName("areaId")
    public String areaId;
    @Expose
    @SerializedName("areaName")
    public String areaName;
    @Expose
    @SerializedName("id")
    public Integer id;

    @Override
    public String toString() {
        return areaName;
    }
}
