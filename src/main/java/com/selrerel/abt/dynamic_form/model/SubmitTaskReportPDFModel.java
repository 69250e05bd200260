/*
 * Request body with public fields for a user id, complaint number and parent task id, assigned
 * directly since the class declares no constructor or accessors.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTaskReportPDFModel {

    @Expose
    @SerializedName("userId")
    public String userId;

    @Expose
    @SerializedName("complaintNumber")
    public String complaintNumber;

    @Expose
    @SerializedName("parentTaskId")
    public Integer parentTaskId;

}
