/*
 * A mutable line item: Gson can fill it from a reply, and the setters let a screen build or edit
 * lines before they are sent. Every field is boxed, so an unset one is null, and Gson's default
 * setup leaves it out of the JSON.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a product receiving report: the SKU, the quantity ordered and the quantity received.
 */
public class ProductReceivingStockModel {
    @Expose
    @SerializedName("brandId")
    private Integer brandId;

    @Expose
    @SerializedName("brandName")
    private String brandName;

    @Expose
    @SerializedName("skuId")
    private Integer skuId;

    @Expose
    @SerializedName("skuName")
    private String skuName;

    /**
     * Example: orderQuantity 10.0 with quantity 8.0 records eight of ten units received; the class
     * does no arithmetic or check, so a quantity above orderQuantity is kept as given.
     */
    @Expose
    @SerializedName("orderQuantity")
    private Double orderQuantity;

    @Expose
    @SerializedName("quantity")
    private Double quantity;

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Double getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(Double orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }
}
