/*
 * One complaint status entry with an id, an admin id, the status text, an addTime held as a Long
 * and a numeric status, all public and mapped by Gson.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintStatusDetailsModel {
    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "adminId")
    public String adminId;
    @Expose
    @SerializedName(value = "complaintStatus")
    public String complaintStatus;
    @Expose
    @SerializedName(value = "addTime")
    public Long addTime;
    @Expose
    @SerializedName(value = "status")
    public Integer status;
}
