/*
 * Holds one sales line for an agent, store, brand and SKU as a Gson-mapped bean. Each field is
 * read from and written to the JSON key named in its @SerializedName, and each getter or setter
 * only reads or replaces that one field. Instances make up the salesReportDetailsEntity list
 * carried by SubmitSaleReportModelTemp18. Every numeric field is boxed, so a key missing from the
 * JSON leaves the field null rather than zero.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesReportDetailsEntityModel {

    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("brandId")
    @Expose
    private Integer brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("closingStock")
    @Expose
    private Double closingStock;
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("reportDateValue")
    @Expose
    private String reportDateValue;
    @SerializedName("skuId")
    @Expose
    private Integer skuId;
    @SerializedName("skuName")
    @Expose
    private String skuName;
    @SerializedName("storeId")
    @Expose
    private String storeId;

    public String getAgentId() {
        return agentId;
    }

    /**
     * Returns null when amount was never set or was absent from the JSON; unboxing that result
     * into a double throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Double getClosingStock() {
        return closingStock;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getRate() {
        return rate;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setClosingStock(Double closingStock) {
        this.closingStock = closingStock;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
