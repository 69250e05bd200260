/*
 * Read-only result of an upload that Gson fills; status is a Boolean object that is null when the
 * key is missing, so a caller confirms it is true before using data.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to an image upload: data is the stored file name or URL, status the outcome.
 */
public class SaveImageResponseModel {

    @Expose
    @SerializedName("data")
    private String data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
