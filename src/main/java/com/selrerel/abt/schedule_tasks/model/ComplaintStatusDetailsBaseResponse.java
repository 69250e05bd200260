/*
 * Wrapper for a list of complaint status entries. Gson fills message, a boxed status and data, a
 * list of ComplaintStatusDetailsModel that stays null rather than empty when the key is missing.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintStatusDetailsBaseResponse {
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;
    @Expose
    @SerializedName(value = "data")
    public List<ComplaintStatusDetailsModel> data = null;

    public List<ComplaintStatusDetailsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
