/*
 * Carries the data part of the distributor and opening-stock reply: a stock count, a store id and
 * a list of distributors, each read by Gson from its named key.
 */
package com.selrerel.abt.fragments.template_21.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorListOpenStockDataModel {
    @Expose
    @SerializedName("stock")
    private Integer stock;
    @Expose
    @SerializedName("storeId")
    private String storeId;
    /**
     * Starts as null, so getDistributors returns null, not an empty list, when the reply has no
     * distributors key.
     */
    @Expose
    @SerializedName("distributors")
    private List<DistributorListModel> distributors = null;

    public List<DistributorListModel> getDistributors() {
        return distributors;
    }

    public Integer getStock() {
        return stock;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setDistributors(List<DistributorListModel> distributors) {
        this.distributors = distributors;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
