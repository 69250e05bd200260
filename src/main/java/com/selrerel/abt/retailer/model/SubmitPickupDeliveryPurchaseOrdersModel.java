/*
 * Request body with latitude and longitude as boxed Doubles, a status code and agentId. Unset
 * values stay null, and Gson omits them by default.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPickupDeliveryPurchaseOrdersModel {
    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("agentId")
    public String agentId;

}
