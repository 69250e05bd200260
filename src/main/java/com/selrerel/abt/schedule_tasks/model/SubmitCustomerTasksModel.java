/*
 * Holds the user id and the start and end dates as strings for Gson to post. The fields are set
 * only through the three-argument constructor and are read-only afterwards.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request for the tasks of a user between two dates.
 */
public class SubmitCustomerTasksModel {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    @Expose
    @SerializedName("endDate")
    private String endDate;

    /**
     * Leaves all three fields null, and by default Gson leaves null fields out of the JSON.
     */
    public SubmitCustomerTasksModel() {
    }

    public SubmitCustomerTasksModel(String userId, String startDate, String endDate) {
        this.userId = userId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
