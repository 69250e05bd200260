/*
 * Carries an agent id and the two order party ids as a request body, which Gson writes under the
 * keys agentId, orderFrom and orderTo. The three-argument constructor fills all three fields; the
 * empty one leaves them null.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPendingRetailerOrderPaymentModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("orderFrom")
    @Expose
    public String orderFrom;

    @SerializedName("orderTo")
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
