/*
 * Holds three task counts, assigned, completed and pending, read from JSON and exposed through
 * getters and setters. Each count is an independent boxed Integer that is null when its key is
 * missing; nothing here derives one count from the others or checks their sum.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentPerformanceTemp12Model {

    @Expose
    @SerializedName("assignedTasks")
    private Integer assignedTasks;
    @Expose
    @SerializedName("completedTasks")
    private Integer completedTasks;
    @Expose
    @SerializedName("pendingTasks")
    private Integer pendingTasks;

    public Integer getAssignedTasks() {
        return assignedTasks;
    }

    public Integer getCompletedTasks() {
        return completedTasks;
    }

    public Integer getPendingTasks() {
        return pendingTasks;
    }

    public void setAssignedTasks(Integer assignedTasks) {
        this.assignedTasks = assignedTasks;
    }

    public void setCompletedTasks(Integer completedTasks) {
        this.completedTasks = completedTasks;
    }

    public void setPendingTasks(Integer pendingTasks) {
        this.pendingTasks = pendingTasks;
    }
}
