/*
 * Holds stock levels for one store, sku1Stock and sku2Stock, together with the store's id and
 * name, as parsed by Gson from the keys in @SerializedName.
 */
package com.selrerel.abt.fragments.template_16.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreStockTemp16Model {
    /**
     * Integer, so a missing key leaves null; for example, computing sku1Stock + sku2Stock as an
     * int throws NullPointerException unless both keys were present.
     */
    @SerializedName("sku1Stock")
    @Expose
    private Integer sku1Stock;
    @SerializedName("sku2Stock")
    @Expose
    private Integer sku2Stock;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("storeName")
    @Expose
    private String storeName;

    public Integer getSku1Stock() {
        return sku1Stock;
    }

    public Integer getSku2Stock() {
        return sku2Stock;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setSku1Stock(Integer sku1Stock) {
        this.sku1Stock = sku1Stock;
    }

    public void setSku2Stock(Integer sku2Stock) {
        this.sku2Stock = sku2Stock;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
