package com.selrerel.abt.expenses.model;

import java.util.List;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Payload holding the travel types and the agent's last travel point.
 */
public class AgentTravelPlanInfoDataModel {

    @Expose
    @JsonKeyName("sequenceNum")
    public Integer sequenceNum;

    /**
     * Stays null, not empty, when the response omits the key.
     */
    @Expose
    @JsonKeyName("travelTypes")
    public List<String> travelTypes = null;

    @Expose
    @JsonKeyName("agentLastTravelPoint")
    public AgentLastTravelPlanModel agentLastTravelPoint;
}
