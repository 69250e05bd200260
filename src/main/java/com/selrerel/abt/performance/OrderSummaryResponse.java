/*
 * Gson-mapped response carrying a status flag and a list of order records, each holding an amount,
 * a quantity and a numeric date. The @Expose marks only take effect when Gson is built to exclude
 * fields without that annotation; otherwise all fields are mapped by their serialized names.
 */
package com.selrerel.abt.performance;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSummaryResponse {

    @Expose
    @SerializedName("data")
    private List<OrderRecord> data = null;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<OrderRecord> getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public class OrderRecord {

        @Expose
        @SerializedName("orderAmt")
        private Integer orderAmt;
        @Expose
        @SerializedName("orderQty")
        private Integer orderQty;

        @Expose
        @SerializedName("orderDate")
        private Long orderDate;

        public Integer getOrderAmt() {
            return orderAmt;
        }

        public Long getOrderDate() {
            return orderDate;
        }

        public Integer getOrderQty() {
            return orderQty;
        }
    }
}
