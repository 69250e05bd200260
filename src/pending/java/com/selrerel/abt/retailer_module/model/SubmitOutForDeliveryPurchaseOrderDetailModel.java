package com.selrerel.abt.retailer_module.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One delivery line in an out-for-delivery submission. The fields are boxed, so an unset quantity
 * or id stays null rather than 0.
 */
public class SubmitOutForDeliveryPurchaseOrderDetailModel {

    /**
     * A null quantity stays null rather than becoming 0; whether the serializer writes or omits it
     * is up to that library.
     */
    @JsonKeyName("deliveredQuantity")
    @Expose
    public Integer deliveredQuantity;

    @JsonKeyName("id")
    @Expose
    public Integer id;

    @JsonKeyName("returnReason")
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
