/*
 * Wraps the draft-expense reply as a SubmitAgentDraftExpensesMainModel payload, a message and a
 * Boolean status. Any field can be null when its key is missing, so check status and data first.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAgentDraftExpenseBaseResponse {

    @Expose
    @SerializedName("data")
    public SubmitAgentDraftExpensesMainModel data = null;

    public SubmitAgentDraftExpensesMainModel getData() {
        return data;
    }

    @Expose
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    @Expose
    @SerializedName("status")
    public Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
