/*
 * Wraps a reply made of a message, a status and a list of StockSaleReportDataModel reports under
 * data. The list stays null, not empty, when the key is absent, so callers must check it before
 * iterating.
 */
package com.selrerel.abt.inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockSaleReportBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("data")
    public List<StockSaleReportDataModel> data = null;

    public List<StockSaleReportDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
