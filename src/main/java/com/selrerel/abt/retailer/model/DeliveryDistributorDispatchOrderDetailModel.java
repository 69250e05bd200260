/*
 * Pairs a dispatch order line id with its delivered quantity, both as nullable Integers in public
 * fields with no accessors.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryDistributorDispatchOrderDetailModel {

    @Expose
    @SerializedName("deliveredQuantity")
    public Integer deliveredQuantity;

    @Expose
    @SerializedName("id")
    public Integer id;

}
