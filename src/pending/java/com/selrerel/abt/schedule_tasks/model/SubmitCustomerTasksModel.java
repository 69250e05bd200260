package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the owner's tasks between two dates (viewOwnerTasks); the dates are strings in
 * whatever format the screen sends.
 */
public class SubmitCustomerTasksModel {

    @SerializedName("userId")
    @Expose
    public String userId;

    @SerializedName("startDate")
    @Expose
    public String startDate;

    @SerializedName("endDate")
    @Expose
    public String endDate;

    public SubmitCustomerTasksModel(String userId, String startDate, String endDate) {
        this.userId = userId;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
