/*
 * Gson fills any of the seven fields whose key appears in the reply and leaves the rest null;
 * nothing here requires a particular set of them.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One SKU offered for product receiving.
 */
public class ProductReceivingSKUsModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("skuName")
    private String skuName;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSkuName() {
        return skuName;
    }

    /**
     * Declared after the getters; field order does not matter to Gson, which finds fields by their
     * serialized names.
     */
    @Expose
    @SerializedName("stockInId")
    private Integer stockInId;

    @Expose
    @SerializedName("skuId")
    private Integer skuId;

    @Expose
    @SerializedName("quantity")
    private Double quantity;

    /**
     * Both quantities are Doubles and may be null, so a missing orderQuantity must be handled
     * before it is compared with quantity.
     */
    @Expose
    @SerializedName("orderQuantity")
    private Double orderQuantity;

    public Integer getStockInId() {
        return stockInId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getOrderQuantity() {
        return orderQuantity;
    }
}
