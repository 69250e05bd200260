package com.selrerel.abt.beans;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for a list of expenses. "data" defaults to null, so callers must handle an absent list
 * as well as an empty one.
 */
public class AgentExpensesBaseResponse {
    @Expose
    @JsonKeyName("message")
    private String message;
    @Expose
    @JsonKeyName("status")
    private Boolean status;
    @Expose
    @JsonKeyName("data")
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
