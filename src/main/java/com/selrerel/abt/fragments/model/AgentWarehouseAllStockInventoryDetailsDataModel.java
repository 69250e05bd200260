/*
 * Holds the data part of an all-stock reply as two lists: products of
 * AgentWarehouseInventoryStockDetailsModel and userProducts of
 * AgentWarehouseUsedInventoryStockDetailsModel. Gson fills both by key, and either stays null when
 * its key is absent.
 */
package com.selrerel.abt.fragments.model;

import com.selrerel.abt.parts_inventory.model.AgentWarehouseUsedInventoryStockDetailsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentWarehouseAllStockInventoryDetailsDataModel {

    @Expose
    @SerializedName(value = "products")
    private List<AgentWarehouseInventoryStockDetailsModel> products = null;

    @Expose
    @SerializedName(value = "userProducts")
    private List<AgentWarehouseUsedInventoryStockDetailsModel> userProducts = null;

    public List<AgentWarehouseInventoryStockDetailsModel> getProducts() {
        return products;
    }

    public List<AgentWarehouseUsedInventoryStockDetailsModel> getUserProducts() {
        return userProducts;
    }
}
