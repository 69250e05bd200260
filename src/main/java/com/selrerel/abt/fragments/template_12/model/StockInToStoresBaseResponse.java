/*
 * Wraps a server reply that lists StockInToStoresModel entries under the JSON key data, along with
 * a message and a Boolean status. The fields are public and have getters but no setters, so any
 * change is made by assigning the fields directly.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockInToStoresBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;
    /**
     * Stays null when the reply has no data key.
     */
    @Expose
    @SerializedName("data")
    public List<StockInToStoresModel> data = null;

    public List<StockInToStoresModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }


}
