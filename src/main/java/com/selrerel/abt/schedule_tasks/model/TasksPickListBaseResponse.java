/*
 * Reply that holds a list of TasksPickListDataModel entries, a message and a Boolean status, read
 * through the public fields.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TasksPickListBaseResponse {

    @SerializedName("data")
    @Expose
    public List<TasksPickListDataModel> data = null;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;

}
