/*
 * Request body of a role id, a user id and a fromDate String. It has only the implicit
 * constructor, so callers assign the public fields.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitEmployeeSummaryModel {

    @SerializedName(value = "roleId")
    @Expose
    public Integer roleId;
    @SerializedName(value = "userId")
    @Expose
    public String userId;
    @SerializedName(value = "fromDate")
    @Expose
    public String fromDate;

}
