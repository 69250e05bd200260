/*
 * Request body of a user id, an Integer reportType and a fromDate String, built by assigning the
 * public fields and serialized by Gson.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitUserLocationTrackingModel {
    @SerializedName(value = "userId")
    @Expose
    public String userId;
    @SerializedName(value = "reportType")
    @Expose
    public Integer reportType;
    @SerializedName(value = "fromDate")
    @Expose
    public String fromDate;
}
