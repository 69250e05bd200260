/*
 * Gson-mapped response holding a status flag, a message and a single Integer under the data key.
 * Each is read and written through plain getters and setters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAttendanceCorrectionResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * This is a boxed Integer, so it stays null when the JSON has no data key.
     */
    @Expose
    @SerializedName("data")
    private Integer data;

    public Integer getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
    public void setData(Integer data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
