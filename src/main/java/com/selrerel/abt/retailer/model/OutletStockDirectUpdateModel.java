/*
 * Holds one product's stock count for a store, in the shape Gson reads or writes, each field named
 * by its JSON key.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletStockDirectUpdateModel {

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("productName")
    public String productName;

    @Expose
    @SerializedName("postedBy")
    public String postedBy;

    /**
     * An Integer, so a fractional stock value in the JSON makes Gson throw.
     */
    @Expose
    @SerializedName("stock")
    public Integer stock;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("status")
    public Integer status;
}
