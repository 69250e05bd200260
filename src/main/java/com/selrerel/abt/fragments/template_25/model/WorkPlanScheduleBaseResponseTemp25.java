/*
 * Gson fills this reply's schedule list, message and status. The getters return them as read,
 * including the list instance.
 */
package com.selrerel.abt.fragments.template_25.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply listing the agent's scheduled work plans.
 */
public class WorkPlanScheduleBaseResponseTemp25 {
    @Expose
    @SerializedName("data")
    private List<WorkPlanScheduleModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * status is a primitive boolean, so an absent key leaves it false.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    public List<WorkPlanScheduleModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
