/*
 * Wraps the transfer-details reply. Gson fills the three fields from the matching keys, and the
 * getters return them as read.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<StockInTransferDetailsModel>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class StockInTransferDetailsBaseResponse {

    @Expose
    @SerializedName("data")
    private List<StockInTransferDetailsModel> data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<StockInTransferDetailsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * isStatus returns the boxed field itself, the same as getStatus, so it is null when status is
     * absent. Unlike isStatus in StockInStoreNamesBaseResponse, it does not map null to false.
     */
    public Boolean isStatus() {
        return status;
    }
}
