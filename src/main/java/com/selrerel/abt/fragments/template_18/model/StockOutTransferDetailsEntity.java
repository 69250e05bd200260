/*
 * Carries one stock-out transfer record for Gson to map to and from JSON through the
 * @SerializedName keys. It holds the source and destination store, the agent, brand and SKU, and
 * the quantity and stockAvailability values. It has the same keys and types as
 * StockInTransferDetailsModel minus id and reportDate, and its accessors only read or replace
 * single fields.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockOutTransferDetailsEntity {

    @SerializedName("agentId")
    @Expose
    private String agentId;
    /**
     * brandId, skuId, quantity and stockAvailability are primitives, so a missing key leaves 0 or
     * 0.0 and null can never be stored. Telling an absent value from a real zero requires looking
     * at the JSON itself.
     */
    @SerializedName("brandId")
    @Expose
    private int brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("fromStoreId")
    @Expose
    private String fromStoreId;
    @SerializedName("quantity")
    @Expose
    private double quantity;
    /**
     * reportDateValue is kept as a plain String and is never parsed here, so its format is
     * whatever the producer supplied.
     */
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

    public double getQuantity() {
        return quantity;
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

    public void setQuantity(double quantity) {
        this.quantity = quantity;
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
