/*
 * JSON envelope whose data key holds a single Integer, alongside message and status, with a getter
 * and setter for each field. All three fields are object types and stay null when their key is
 * absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataIntegerBaseResponse {

    @Expose
    @SerializedName(value = "data")
    private Integer data;
    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "status")
    private Boolean status;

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

    /**
     * Builds a one-line debug string containing data, message in single quotes, and status, with
     * null fields printed as null. For example, data 5, message ok and status true gives data=5,
     * message='ok', status=true inside braces after a fixed label.
     */
    @Override
    public String toString() {
        return "NewClientReportBaseResponse{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
