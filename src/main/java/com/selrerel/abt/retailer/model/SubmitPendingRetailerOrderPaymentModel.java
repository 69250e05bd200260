/*
 * Request body of agentId with an orderFrom to orderTo String range. It is built either empty, for
 * field-by-field assignment, or in one call through the three-argument constructor.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPendingRetailerOrderPaymentModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("orderFrom")
    public String orderFrom;

    @Expose
    @SerializedName("orderTo")
    public String orderTo;

    public SubmitPendingRetailerOrderPaymentModel(){}
    /**
     * Assigns the arguments unchanged, with no check for null or date format.
     */
    public SubmitPendingRetailerOrderPaymentModel(String agentId, String orderFrom, String orderTo ){
        this.agentId=agentId;
        this.orderFrom=orderFrom;
        this.orderTo=orderTo;
    }

}
