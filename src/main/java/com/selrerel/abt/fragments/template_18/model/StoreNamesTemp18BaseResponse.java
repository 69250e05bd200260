/*
 * Wraps the reply that lists the agent's stores. Gson fills the fields, and isStatus reduces the
 * boxed status to a plain boolean.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<StoreNamesTemp18Model>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class StoreNamesTemp18BaseResponse {

    @Expose
    @SerializedName("data")
    private List<StoreNamesTemp18Model> data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<StoreNamesTemp18Model> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * A missing, null or false status all give false here, so only an explicit true passes.
     */
    public boolean isStatus() {
        return Boolean.TRUE.equals(status);
    }
}
