/*
 * Wraps a reply whose data is a bare JSON array of strings, which Gson reads into a List<String>.
 * status stays a boxed Boolean that is null when absent, and the getters return all three fields
 * as read.
 */
package com.selrerel.abt.fragments.template_20.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<String>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class CityLGABaseResponse {

    @Expose
    @SerializedName("data")
    private List<String> data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<String> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
