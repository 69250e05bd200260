package com.selrerel.abt.manager.model;

import y9.a_2;
import y9.c_2;

/**
 * Support agent entry in a task schedule; only agentId has accessors, agentName is read and
 * written through the field itself.
 */
public class TaskSupportAgentsEntityManagerModel {
    @c_2(value = "agentId")
    @a_2
    public String agentId;

    @c_2(value = "agentName")
    @a_2
    public String agentName;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
