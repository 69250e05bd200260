/*
 * A read-only holder that Gson fills from one stock row; every field is boxed and stays null when
 * its key is missing.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Stock of one SKU in a store.
 */
public class PhysicalStoreStockModel {

    @Expose
    @SerializedName("stockId")
    private Integer stockId;

    @Expose
    @SerializedName("brandId")
    private Integer brandId;

    @Expose
    @SerializedName("skuId")
    private Integer skuId;

    @Expose
    @SerializedName("skuName")
    private String skuName;

    /**
     * A Double, so fractional stock such as 2.5 keeps its fraction; callers must handle null
     * before unboxing.
     */
    @Expose
    @SerializedName("stock")
    private Double stock;

    public Integer getStockId() {
        return stockId;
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

    public Double getStock() {
        return stock;
    }
}
