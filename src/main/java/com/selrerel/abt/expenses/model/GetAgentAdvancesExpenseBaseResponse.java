/*
 * Wraps the agent-advances reply as data, message and a Boolean status. Each field is null when
 * its key is missing, so check status and data before use.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAgentAdvancesExpenseBaseResponse {

    @Expose
    @SerializedName("data")
    public GetAgentAdvancesExpenseDataModel data = null;

    public GetAgentAdvancesExpenseDataModel getData() {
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
