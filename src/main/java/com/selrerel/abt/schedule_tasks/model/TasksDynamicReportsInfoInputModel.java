/*
 * Query body that names a complaint number, a parent task id and a user id, each serialized under
 * its own field name.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TasksDynamicReportsInfoInputModel {

    @SerializedName("complaintNumber")
    @Expose
    public String complaintNumber;

    @SerializedName("parentTaskId")
    @Expose
    public Integer parentTaskId;

    @SerializedName("userId")
    @Expose
    public String userId;
}
