/*
 * Request body that pairs an order id and agentId with a list of
 * SubmitOutForDeliveryPurchaseOrderDetailModel rows under purchaseOrderDetails.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutForDeliveryPurchaseOrderModel {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("purchaseOrderDetails")
    public List<SubmitOutForDeliveryPurchaseOrderDetailModel> purchaseOrderDetails = null;

    /**
     * The no-argument form leaves every field null, including the list.
     */
    public SubmitOutForDeliveryPurchaseOrderModel(){}

    /**
     * Keeps the passed list by reference, so rows added to it later still go out with the request.
     */
    public SubmitOutForDeliveryPurchaseOrderModel(Integer id,String agentId,List<SubmitOutForDeliveryPurchaseOrderDetailModel> purchaseOrderDetails){
        this.id=id;
        this.agentId=agentId;
        this.purchaseOrderDetails=purchaseOrderDetails;
    }

}
