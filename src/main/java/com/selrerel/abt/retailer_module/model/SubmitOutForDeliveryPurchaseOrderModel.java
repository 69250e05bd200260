/*
 * Bundles an order id and an agent id with the list of delivery lines into one request body, which
 * Gson writes under the keys id, agentId and purchaseOrderDetails.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutForDeliveryPurchaseOrderModel {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("purchaseOrderDetails")
    @Expose
    public List<SubmitOutForDeliveryPurchaseOrderDetailModel> purchaseOrderDetails = null;

    public SubmitOutForDeliveryPurchaseOrderModel() {
    }

    /**
     * Stores the given list itself, not a copy, so lines added to that list after construction are
     * still included when the object is serialized.
     */
    public SubmitOutForDeliveryPurchaseOrderModel(Integer id, String agentId, List<SubmitOutForDeliveryPurchaseOrderDetailModel> purchaseOrderDetails) {
        this.id = id;
        this.agentId = agentId;
        this.purchaseOrderDetails = purchaseOrderDetails;
    }
}
