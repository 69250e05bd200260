/*
 * Request body with userId, roleId and a fromDate to toDate String range. The fields start null
 * and are set directly after the no-argument constructor.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitManagerAgentDayTourPlanModel {
    @Expose
    @SerializedName("userId")
    public String userId;

    @Expose
    @SerializedName("roleId")
    public Integer roleId;

    @Expose
    @SerializedName("fromDate")
    public String fromDate;

    @Expose
    @SerializedName("toDate")
    public String toDate;

    public SubmitManagerAgentDayTourPlanModel(){}
}
