package com.selrerel.abt.retailer_module.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body holding an agent id and the orderFrom and orderTo parties for a pending payment
 * lookup.
 */
public class SubmitPendingRetailerOrderPaymentModel {

    @JsonKeyName("agentId")
    @Expose
    public String agentId;

    @JsonKeyName("orderFrom")
    @Expose
    public String orderFrom;

    @JsonKeyName("orderTo")
    @Expose
    public String orderTo;

    public SubmitPendingRetailerOrderPaymentModel() {
    }

    public SubmitPendingRetailerOrderPaymentModel(String agentId, String orderFrom, String orderTo) {
        this.agentId = agentId;
        this.orderFrom = orderFrom;
        this.orderTo = orderTo;
    }
}
