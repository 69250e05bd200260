/*
 * Carries one SKU row of a closing stock report. A caller either fills it through the all-field
 * constructor or starts from the empty one and uses the setters, and Gson serializes the five
 * fields under their own names. sysQuantity and closingStock sit side by side so that the posted
 * row carries both figures. Nothing here compares them or checks either one against the other.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Closing stock entered for one SKU, beside the stock the system holds.
 */
public class TelriTecUpdateClosingStockEntity {

    @Expose
    @SerializedName("sysQuantity")
    private Double sysQuantity;

    @Expose
    @SerializedName("brandId")
    private Integer brandId;

    @Expose
    @SerializedName("skuId")
    private Integer skuId;

    @Expose
    @SerializedName("skuName")
    private String skuName;

    @Expose
    @SerializedName("closingStock")
    private Double closingStock;

    /**
     * Leaves every field null. Gson uses this constructor when it reads this type.
     */
    public TelriTecUpdateClosingStockEntity() {
    }

    /**
     * Stores the arguments as given, with no null or range check, so closingStock may be negative
     * or null.
     */
    public TelriTecUpdateClosingStockEntity(Double sysQuantity, Integer brandId, Integer skuId, String skuName, Double closingStock) {
        this.sysQuantity = sysQuantity;
        this.brandId = brandId;
        this.skuId = skuId;
        this.skuName = skuName;
        this.closingStock = closingStock;
    }

    public Double getSysQuantity() {
        return sysQuantity;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public Double getClosingStock() {
        return closingStock;
    }

    public void setSysQuantity(Double sysQuantity) {
        this.sysQuantity = sysQuantity;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setClosingStock(Double closingStock) {
        this.closingStock = closingStock;
    }
}
