/*
 * Holds one outlet of a route as Gson reads it: a string outletId, its outletName, and a boxed
 * taskId that stays null when the key is missing.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An outlet on a route.
 */
public class SalesAgentAllOutletsBasedOnRouteIdModel {

    @Expose
    @SerializedName("outletId")
    private String outletId;

    @Expose
    @SerializedName("outletName")
    private String outletName;

    @Expose
    @SerializedName("taskId")
    private Integer taskId;

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public Integer getTaskId() {
        return taskId;
    }
}
