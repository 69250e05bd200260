/*
 * Response wrapper for a list of expenses: a message, a Boolean status and the records under the
 * "data" key, each field with a getter and a setter.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentExpensesBaseResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * data starts as null, so when the reply lacks "data" getData() returns null rather than an
     * empty list, and loops over it need a null check.
     */
    @Expose
    @SerializedName("data")
    private List<AgentExpenseModel> data = null;

    public List<AgentExpenseModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentExpenseModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
