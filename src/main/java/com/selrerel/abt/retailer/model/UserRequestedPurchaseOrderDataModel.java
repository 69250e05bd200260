/*
 * Gson data holder for one line of a user-requested purchase order, with quantity and total kept
 * as strings.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRequestedPurchaseOrderDataModel {
    /**
     * Quantity and total are strings, so any arithmetic on them needs parsing by the caller, which
     * fails on non-numeric text.
     */
    @SerializedName("orderQty")
    @Expose
    public String orderQty;
    @SerializedName("product")
    @Expose
    public String product;
    @SerializedName("total")
    @Expose
    public String total;

    /*===============================
    *Getter / Setters
    ===============================*/
    public String getOrderQty() {
        return orderQty;
    }
    public String getProduct() {
        return product;
    }
    public String getTotal() {
        return total;
    }
    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }
    public void setProduct(String product) {
        this.product = product;
    }
    public void setTotal(String total) {
        this.total = total;
    }


}
