/*
 * Holds one distributor entry: a String id, a name, and an Integer hasWareHouse value that this
 * class only stores and returns, without interpreting it.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerDistributorListModel {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("hasWareHouse")
    public Integer hasWareHouse;

    public Integer getHasWareHouse() {
        return hasWareHouse;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
