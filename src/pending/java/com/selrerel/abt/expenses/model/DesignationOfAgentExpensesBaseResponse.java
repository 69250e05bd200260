package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Envelope around the agent's expense set-up data.
 */
public class DesignationOfAgentExpensesBaseResponse {

    @Expose
    @JsonKeyName("message")
    private String message;
    /**
     * Boxed status; null when missing, so unboxing it directly can throw.
     */
    @Expose
    @JsonKeyName("status")
    private Boolean status;
    @Expose
    @JsonKeyName("data")
    private DesignationOfAgentExpenseModel data;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public DesignationOfAgentExpenseModel getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setData(DesignationOfAgentExpenseModel data) {
        this.data = data;
    }
}
