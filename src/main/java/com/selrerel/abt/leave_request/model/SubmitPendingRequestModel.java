/*
 * Carries request fields that callers set directly and Gson serializes under the keys shown; there
 * are no getters.
 */
package com.selrerel.abt.leave_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPendingRequestModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    /**
     * A String here, unlike the Long fromDate in the leave records.
     */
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
    @SerializedName("taskStatus")
    public Integer taskStatus;
    @Expose
    @SerializedName("toDate")
    public String toDate;
    @Expose
    @SerializedName("userId")
    public String userId;
}
