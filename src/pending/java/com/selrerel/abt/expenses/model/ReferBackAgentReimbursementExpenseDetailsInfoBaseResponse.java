package com.selrerel.abt.expenses.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Response wrapper carrying a single expense record; status and data can be null when the server
 * omits them.
 */
public class ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse {

        @Expose
        @JsonKeyName("message")
        public String message;

        @Expose
        @JsonKeyName("status")
        public Boolean status;

        @Expose
        @JsonKeyName("data")
        public ReferbackAgentReimbursementExpensesModel data;


    /**
     * Null when the response has no data key; callers must check before use.
     */
    public ReferbackAgentReimbursementExpensesModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
