/*
 * Gson data holder for one purchase-order product line with an updated unit price, an approval
 * status and a total amount, mapped to and from JSON by the serialized keys; it holds no logic of
 * its own.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseOrderProductPriceChangeModel {
    @SerializedName("approveStatus")
    @Expose
    public Integer approveStatus;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("product")
    @Expose
    public String product;
    @SerializedName("productId")
    @Expose
    public Integer productId;
    @SerializedName("quntity")
    @Expose
    public Integer quntity;
    @SerializedName("totalAmount")
    @Expose
    public Double totalAmount;
    @SerializedName("updatedUnitPrice")
    @Expose
    public Double updatedUnitPrice;
}
