/*
 * Envelope for a reply that Gson parses into a message, a Boolean status and a list of
 * ReferbackAgentReimbursementExpensesModel. data has no initializer, so a reply without that key
 * makes getData() return null rather than an empty list.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferbackAgentReimbursementExpensesBaseResponse {
    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("data")
    public List<ReferbackAgentReimbursementExpensesModel> data;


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
