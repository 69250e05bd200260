/*
 * One per-item stock line inside a stock update report, serialised by Gson. It holds a brand and
 * SKU pair, two quantities and a report date string. Instances are built either empty for Gson or
 * with all five values at once.
 */
package com.selrerel.abt.fragments.template_26.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockUpdateDetailEntity {

    @Expose
    @SerializedName("brandId")
    private Integer brandId;
    @Expose
    @SerializedName("skuId")
    private Integer skuId;
    /**
     * sysQuantity and stock are stored side by side and never compared or combined here; each can
     * be null on its own.
     */
    @Expose
    @SerializedName("sysQuantity")
    private Double sysQuantity;
    @Expose
    @SerializedName("stock")
    private Double stock;
    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;

    /**
     * The no-argument constructor leaves every field null and gives Gson a plain way to create
     * instances.
     */
    public StockUpdateDetailEntity() {
    }

    /**
     * Both Integer ids come first and then both Doubles, so swapping brandId with skuId, or
     * sysQuantity with stock, still compiles and silently mixes the values.
     */
    public StockUpdateDetailEntity(Integer brandId, Integer skuId, Double sysQuantity, Double stock, String reportDateValue) {
        this.brandId = brandId;
        this.skuId = skuId;
        this.sysQuantity = sysQuantity;
        this.stock = stock;
        this.reportDateValue = reportDateValue;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public Double getStock() {
        return stock;
    }

    public Double getSysQuantity() {
        return sysQuantity;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public void setSysQuantity(Double sysQuantity) {
        this.sysQuantity = sysQuantity;
    }
}
