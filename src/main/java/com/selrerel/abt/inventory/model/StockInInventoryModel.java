/*
 * Holds one stock entry in a Gson-mapped shape: store, type, product, quantity and poster under
 * fixed keys. Fields are public without accessors, and the no-argument constructor leaves them all
 * null.
 */
package com.selrerel.abt.inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockInInventoryModel {

    @Expose
    @SerializedName("postedBy")
    public String postedBy;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("productName")
    public String productName;

    @Expose
    @SerializedName("quantity")
    public Integer quantity;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("type")
    public Integer type;


    public StockInInventoryModel() {
    }

    /**
     * type, productId and quantity are all Integer, so passing them in the wrong order still
     * compiles.
     */
    public StockInInventoryModel(String storeId, Integer type, Integer productId, String productName, Integer quantity, String postedBy) {
        this.storeId = storeId;
        this.type = type;
        this.productId = productId;
        this.productName = productName;
        this.quantity = quantity;
        this.postedBy = postedBy;
    }
}
