package com.selrerel.abt.inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Envelope for a list of sale reports; data is null until filled, not an empty list.
 */
public class StockSaleReportBaseResponse {

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("status")
    public Boolean status;

    @a_2
    @c_2("data")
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
