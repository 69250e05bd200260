/*
 * A stock row for one product in one store. The fields are named for Gson by @SerializedName and
 * carry no @Expose, and the row's identity rests on productId alone.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProductInventoryFilterDataModel {

    @SerializedName("stockId")
    public Integer stockId = null;

    @SerializedName("storeId")
    public String storeId = null;

    @SerializedName("storeName")
    public String storeName = null;

    @SerializedName("stock")
    public Double stock = null;

    @SerializedName("productId")
    public Integer productId = null;

    @SerializedName("productName")
    public String productName = null;


    /**
     * Two rows with the same productId are equal even when their store or stock differ, so a
     * HashSet keeps only one row per product. Two null productIds also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductInventoryFilterDataModel)) return false;
        ProductInventoryFilterDataModel that = (ProductInventoryFilterDataModel) o;
        return
                 Objects.equals(productId, that.productId);
    }

    @Override
    public int hashCode() {
        return Objects.hash( productId);
    }



    /**
     * Prints productId only, the same field that equality uses.
     */
    @Override
    public String toString() {
        return "ProductInventoryFilterDataModel{" +
                ", productId=" + productId +
                '}';
    }
}
