/*
 * Wraps the designation reply as a message, a Boolean status and a DesignationOfAgentExpenseModel
 * payload. Each field has a getter and setter. The data can be null when the key is absent.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DesignationOfAgentExpensesBaseResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("data")
    private DesignationOfAgentExpenseModel data;

    public String getMessage() {
        return message;
    }

    /**
     * Returns a boxed Boolean that may be null. Unboxing it directly throws on a missing status.
     */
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
