/*
 * Carries one line of an out-for-delivery submission: the line id, the quantity delivered and a
 * return reason. Callers set them through setters, and Gson sends them as JSON under keys of the
 * same names.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutForDeliveryPurchaseOrderDetailModel {

    /**
     * Boxed Integer, so an unset quantity stays null; under Gson's default settings the key is
     * then left out of the JSON rather than sent as zero.
     */
    @SerializedName("deliveredQuantity")
    @Expose
    public Integer deliveredQuantity;

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("returnReason")
    @Expose
    public String returnReason;

    public void setDeliveredQuantity(Integer deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public Integer getDeliveredQuantity() {
        return deliveredQuantity;
    }

    public Integer getId() {
        return id;
    }

    public String getReturnReason() {
        return returnReason;
    }
}
