/*
 * Carries one stock-in transfer record between a fromStoreId and a toStoreId for an agent, brand
 * and SKU, mapped to JSON by Gson through the @SerializedName keys. Getters and setters read or
 * replace one field at a time with no checks, and nothing in the class ties one field to another.
 * Five of the six numeric fields are primitives, so a JSON object lacking those keys gives 0 or
 * 0.0. reportDate is a Long and stays null instead.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockInTransferDetailsModel {

    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("brandId")
    @Expose
    private int brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("fromStoreId")
    @Expose
    private String fromStoreId;
    /**
     * An unset id reads as 0, which cannot be told apart from a record whose id really is 0;
     * StockOutTransferDetailsEntity has no such field.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("quantity")
    @Expose
    private double quantity;
    /**
     * reportDate and reportDateValue are separate fields. Setting one never updates the other, so
     * both must be filled when both are needed.
     */
    @SerializedName("reportDate")
    @Expose
    private Long reportDate;
    @SerializedName("reportDateValue")
    @Expose
    private String reportDateValue;
    @SerializedName("skuId")
    @Expose
    private int skuId;
    @SerializedName("skuName")
    @Expose
    private String skuName;
    @SerializedName("stockAvailability")
    @Expose
    private double stockAvailability;
    @SerializedName("toStoreId")
    @Expose
    private String toStoreId;

    public String getAgentId() {
        return agentId;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getFromStoreId() {
        return fromStoreId;
    }

    public int getId() {
        return id;
    }

    public double getQuantity() {
        return quantity;
    }

    /**
     * Returns the boxed Long so that callers can see null; unboxing a null result into a long
     * throws NullPointerException.
     */
    public Long getReportDate() {
        return reportDate;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getStockAvailability() {
        return stockAvailability;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setFromStoreId(String fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setReportDate(Long reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStockAvailability(double stockAvailability) {
        this.stockAvailability = stockAvailability;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }
}
