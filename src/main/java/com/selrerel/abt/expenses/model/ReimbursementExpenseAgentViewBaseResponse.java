/*
 * Envelope for a reply that Gson parses into a message, a Boolean status and a list of
 * ReimbursementExpenseDataModel. The explicit null initializer means a reply without a data key
 * leaves getData() returning null, so callers that iterate need a null check.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementExpenseAgentViewBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("data")
    public List<ReimbursementExpenseDataModel> data = null;

    public List<ReimbursementExpenseDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
