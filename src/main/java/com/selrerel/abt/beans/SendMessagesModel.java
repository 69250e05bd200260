/*
 * Built with the two-argument constructor and sent as JSON under the outletId and message keys;
 * the no-argument constructor lets Gson create one when reading JSON, and with no setters the
 * values stay as made.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Message sent to an outlet.
 */
public class SendMessagesModel {

    @Expose
    @SerializedName("outletId")
    private String outletId;

    @Expose
    @SerializedName("message")
    private String message;

    public SendMessagesModel() {
    }

    public SendMessagesModel(String outletId, String message) {
        this.outletId = outletId;
        this.message = message;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getMessage() {
        return message;
    }
}
