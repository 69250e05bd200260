/*
 * Wraps a JSON reply holding a message, a status flag and one OutletsInfoData object. Gson fills
 * the private fields, and the setters allow the reply to be built in code.
 */
package com.selrerel.abt.beans;

public class OutletInfoByAgentIdResponse {
    @com.google.gson.annotations.SerializedName("message")
    @com.google.gson.annotations.Expose
    private String message;

    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    private Boolean status;

    /**
     * A single object, not a list, so the outlets sit one level down at getData().getOutlets(). It
     * is null if the JSON has no data key.
     */
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private OutletsInfoData data;

    public OutletsInfoData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(OutletsInfoData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
