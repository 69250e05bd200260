/*
 * Wraps the store-name list reply. Gson fills data, message and status, and isStatus gives a plain
 * boolean view of status for callers that branch on it.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<StockInStoreNamesModel>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class StockInStoreNamesBaseResponse {

    @Expose
    @SerializedName("data")
    private List<StockInStoreNamesModel> data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<StockInStoreNamesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Boolean.TRUE.equals turns a missing or null status into false, whereas getStatus would
     * return null and throw if it were unboxed.
     */
    public boolean isStatus() {
        return Boolean.TRUE.equals(status);
    }
}
