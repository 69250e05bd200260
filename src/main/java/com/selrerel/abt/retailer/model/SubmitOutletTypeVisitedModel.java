/*
 * Gson request body carrying a user, role, status and a from/to date range; the dates are plain
 * strings, so their format is set by whoever fills them.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutletTypeVisitedModel {
    @Expose
    @SerializedName("fromDate")
    public String fromDate;

    @Expose
    @SerializedName("roleId")
    public Integer roleId;


    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("toDate")
    public String toDate;

    @Expose
    @SerializedName("userId")
    public String userId;
}
