/*
 * Receives a reply as three Gson-mapped values, an Integer data, a String message and a Boolean
 * status, with plain getters and setters and a toString that prints all three.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateClientStatusBaseResponse {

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

    /**
     * Boxed Boolean: null when the reply lacks a status key, so testing it directly in an if
     * unboxes it and throws NullPointerException.
     */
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

    @Override
    public String toString() {
        return "NewClientReportBaseResponse{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
