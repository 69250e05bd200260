package com.selrerel.abt.expenses.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Response wrapper carrying a list of expense records under the same message and status keys.
 */
public class ReferbackAgentReimbursementExpensesBaseResponse {
    @Expose
    @JsonKeyName("message")
    public String message;

    @Expose
    @JsonKeyName("status")
    public Boolean status;

    @Expose
    @JsonKeyName("data")
    public List<ReferbackAgentReimbursementExpensesModel> data;


    /**
     * May return null rather than an empty list when data is absent.
     */
    public List<ReferbackAgentReimbursementExpensesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
