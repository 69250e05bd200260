/*
 * Wraps the mode-of-travel reply as a list of ModeOfTravelExpensesModel entries, a message and a
 * Boolean status. The private fields are reached through getters and setters.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModeOfTravelBaseResponse {

    @Expose
    @SerializedName("data")
    private List<ModeOfTravelExpensesModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * Returns the stored list, or null when the reply has no data key. An empty JSON array gives
     * an empty list instead.
     */
    public List<ModeOfTravelExpensesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<ModeOfTravelExpensesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
