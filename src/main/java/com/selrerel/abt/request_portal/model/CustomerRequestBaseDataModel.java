/*
 * Gson-mapped holder for the reqId and taskId values returned after a customer request is
 * submitted.
 */
package com.selrerel.abt.request_portal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRequestBaseDataModel {
    @Expose
    @SerializedName("reqId")
    public Integer reqId;
    @Expose
    @SerializedName("taskId")
    public Integer taskId;
}
