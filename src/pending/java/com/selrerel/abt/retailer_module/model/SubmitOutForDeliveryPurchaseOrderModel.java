package com.selrerel.abt.retailer_module.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Out-for-delivery submission for one order id, made by an agent, with its per-line delivery
 * details.
 */
public class SubmitOutForDeliveryPurchaseOrderModel {

    @JsonKeyName("id")
    @Expose
    public Integer id;

    @JsonKeyName("agentId")
    @Expose
    public String agentId;

    @JsonKeyName("purchaseOrderDetails")
    @Expose
    public List<SubmitOutForDeliveryPurchaseOrderDetailModel> purchaseOrderDetails = null;

    public SubmitOutForDeliveryPurchaseOrderModel() {
    }

    /**
     * Stores the list reference as given, so later changes to that list also show up in this
     * model.
     */
    public SubmitOutForDeliveryPurchaseOrderModel(Integer id, String agentId, List<SubmitOutForDeliveryPurchaseOrderDetailModel> purchaseOrderDetails) {
        this.id = id;
        this.agentId = agentId;
        this.purchaseOrderDetails = purchaseOrderDetails;
    }
}
