package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Envelope for the agent travel plan info call; data may be null when status is false or missing.
 */
public class AgentTravelPlanInfoBaseResponse {

    @Expose
    @JsonKeyName("data")
    public AgentTravelPlanInfoDataModel data;

    @Expose
    @JsonKeyName("message")
    public String message;

    public AgentTravelPlanInfoDataModel getData() {
        return data;
    }

    /**
     * Boxed, so a missing status is null and must not be unboxed without a check.
     */
    @Expose
    @JsonKeyName("status")
    public Boolean status;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
