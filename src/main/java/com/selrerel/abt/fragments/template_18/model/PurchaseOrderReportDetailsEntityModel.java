/*
 * Carries one report line in both directions. Gson fills it from JSON keys that match the field
 * names, and the setters let a caller build or edit a line before it is serialized back. Every
 * field is a boxed type or a string, so a key that is absent or null stays null, and callers must
 * check before unboxing. Nothing here links the numeric fields to each other; each holds exactly
 * what was read or last set.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a purchase order report: the SKU ordered, its quantity, rate, amount and the stock seen in the store.
 */
public class PurchaseOrderReportDetailsEntityModel {
    /**
     * agentId and storeId are kept as text. Gson's string adapter also accepts a bare JSON number,
     * so an id sent as 42 reads as "42".
     */
    @Expose
    @SerializedName("agentId")
    private String agentId;

    @Expose
    @SerializedName("storeId")
    private String storeId;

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
     * stockAvailability, quantity, rate and amount are Doubles, so a JSON integer such as 5 reads
     * as 5.0.
     */
    @Expose
    @SerializedName("stockAvailability")
    private Double stockAvailability;

    @Expose
    @SerializedName("quantity")
    private Double quantity;

    @Expose
    @SerializedName("rate")
    private Double rate;

    /**
     * amount is not computed from quantity and rate. Setting quantity to 3.0 and rate to 12.5
     * leaves amount at whatever it held, so change it together with them.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;

    /**
     * reportDateValue is passed through as the raw string, with no date parsing or format check
     * here.
     */
    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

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

    public Double getStockAvailability() {
        return stockAvailability;
    }

    public void setStockAvailability(Double stockAvailability) {
        this.stockAvailability = stockAvailability;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }
}
