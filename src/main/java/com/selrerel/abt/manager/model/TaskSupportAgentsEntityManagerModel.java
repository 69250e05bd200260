/*
 * Names one support agent in a task schedule's agent list, with agentId and agentName mapped by
 * Gson.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskSupportAgentsEntityManagerModel {
    @SerializedName(value = "agentId")
    @Expose
    public String agentId;

    @SerializedName(value = "agentName")
    @Expose
    public String agentName;

    /**
     * Only agentId has accessors; agentName is set and read through its public field.
     */
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
