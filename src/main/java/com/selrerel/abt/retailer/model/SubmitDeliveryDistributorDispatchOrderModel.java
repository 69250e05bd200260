/*
 * Request body for a dispatch order: an id, an agentId and a list of
 * DeliveryDistributorDispatchOrderDetailModel rows serialized under purchaseOrderDetails.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDeliveryDistributorDispatchOrderModel {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("purchaseOrderDetails")
    public List<DeliveryDistributorDispatchOrderDetailModel> purchaseOrderDetails = null;

    /**
     * This is the only constructor, so every instance gets all three values at creation. The list
     * is kept by reference, not copied.
     */
    public SubmitDeliveryDistributorDispatchOrderModel(Integer id,String agentId,List<DeliveryDistributorDispatchOrderDetailModel> purchaseOrderDetails){
        this.id=id;
        this.agentId=agentId;
        this.purchaseOrderDetails=purchaseOrderDetails;
    }

}
