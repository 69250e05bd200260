/*
 * Gson data holder for one product's stock in a store, whose identity is the store alone, so it
 * can collect distinct stores from inventory rows.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StoreInventoryFilterDataModel {
    @SerializedName("stockId")
    public Integer stockId=null;
    @SerializedName("storeId")
    public String storeId=null;
    @SerializedName("storeName")
    public String storeName=null;
    @SerializedName("productId")
    public Integer productId=null;
    @SerializedName("productName")
    public String productName=null;
    @SerializedName("stock")
    public Double stock=null;

    /**
     * Only storeId is compared: rows with storeId "S1" for product 1 and product 2 are equal, so a
     * Set keeps just one per store, and two null storeIds also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreInventoryFilterDataModel)) return false;
        StoreInventoryFilterDataModel model = (StoreInventoryFilterDataModel) o;
        return Objects.equals(storeId, model.storeId);
    }

    @Override
    public int hashCode() {

        // Hashes storeId alone to stay consistent with equals.
        return Objects.hash(storeId);
    }

    @Override
    public String toString() {
        return "StoreInventoryFilterDataModel{" +
                "storeId='" + storeId + '\'' +
                '}';
    }
}
