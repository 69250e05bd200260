package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Envelope for the agent advances call; data defaults to null.
 */
public class GetAgentAdvancesExpenseBaseResponse {

    @Expose
    @JsonKeyName("data")
    public GetAgentAdvancesExpenseDataModel data = null;

    public GetAgentAdvancesExpenseDataModel getData() {
        return data;
    }

    @Expose
    @JsonKeyName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    /**
     * Boxed status; check for null before unboxing.
     */
    @Expose
    @JsonKeyName("status")
    public Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
