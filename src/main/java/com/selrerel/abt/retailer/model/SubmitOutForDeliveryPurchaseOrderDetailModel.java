/*
 * One detail row of an out-for-delivery order: the row id, the number of units delivered and a
 * return reason. Each value is reachable both as a public field and through plain getters and
 * setters.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutForDeliveryPurchaseOrderDetailModel {
    /**
     * Boxed Integer, so an unset quantity is null rather than 0, and unboxing it into an int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("deliveredQuantity")
    public Integer deliveredQuantity;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("returnReason")
    public String returnReason;

    public Integer getDeliveredQuantity() {
        return deliveredQuantity;
    }

    public Integer getId() {
        return id;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setDeliveredQuantity(Integer deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }
}
