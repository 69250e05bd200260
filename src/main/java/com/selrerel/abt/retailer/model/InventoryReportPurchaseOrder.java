/*
 * Three integer counts, pieces, expiryCase and expiryOuter, that Gson maps by name. Each is null
 * when its key is absent.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryReportPurchaseOrder {

    @Expose
    @SerializedName("pieces")
    public Integer pieces;

    @Expose
    @SerializedName("expiryCase")
    public Integer expiryCase;

    @Expose
    @SerializedName("expiryOuter")
    public Integer expiryOuter;

}
