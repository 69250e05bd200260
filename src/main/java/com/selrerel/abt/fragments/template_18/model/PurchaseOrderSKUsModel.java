/*
 * Holds one SKU as Gson reads it, with the quantity, retailer price and unit type the server sends
 * alongside its id and name. toString returns the name, so a list that prints its items shows it.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One SKU of a brand in a store.
 */
public class PurchaseOrderSKUsModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Expose
    @SerializedName("quantity")
    private Double quantity;

    @Expose
    @SerializedName("retailerPrice")
    private Double retailerPrice;

    public Double getQuantity() {
        return quantity;
    }

    public Double getRetailerPrice() {
        return retailerPrice;
    }

    /**
     * unitType is read as an Integer. A fractional JSON value such as 2.5 fails parsing, and an
     * absent key leaves it null.
     */
    @Expose
    @SerializedName("unitType")
    private Integer unitType;

    public Integer getUnitType() {
        return unitType;
    }
}
