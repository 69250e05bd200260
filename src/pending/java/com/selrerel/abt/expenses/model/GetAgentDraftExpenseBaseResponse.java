package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Envelope for the draft expense call; data is the same main model used to submit drafts.
 */
public class GetAgentDraftExpenseBaseResponse {

    @Expose
    @JsonKeyName("data")
    public SubmitAgentDraftExpensesMainModel data = null;

    public SubmitAgentDraftExpensesMainModel getData() {
        return data;
    }

    @Expose
    @JsonKeyName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    /**
     * Boxed status; null when absent.
     */
    @Expose
    @JsonKeyName("status")
    public Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
