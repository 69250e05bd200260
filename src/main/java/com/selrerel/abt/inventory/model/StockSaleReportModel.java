/*
 * Holds one stock sale report record as a Gson data object: each public field is bound to the JSON
 * key in its @SerializedName, and @Expose marks it for inclusion when a Gson instance is set to
 * handle only exposed fields. Every field is a boxed type, so a key missing from the JSON leaves
 * the field null rather than zero. The getters and setters only read and write those same public
 * fields, with no checks or conversion.
 */
package com.selrerel.abt.inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockSaleReportModel {
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("quantity")
    public Integer quantity;
    /**
     * reportDate is kept as a Long next to the separate text field reportDateValue; nothing here
     * converts between them, so each must be filled on its own.
     */
    @Expose
    @SerializedName("reportDate")
    public Long reportDate;
    /**
     * amount is the only fractional number here; quantity, discount and the other counts are whole
     * Integer values.
     */
    @Expose
    @SerializedName("amount")//Double
    public Double amount;
    @Expose
    @SerializedName("discount")
    public Integer discount;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("productName")
    public String productName;
    @Expose
    @SerializedName("reportDateValue")
    public String reportDateValue;
    @Expose
    @SerializedName("brandName")
    public String brandName;
    @Expose
    @SerializedName("storeId")
    public String storeId;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    @Expose
    @SerializedName("reporttype")
    public Integer reporttype;


    /**
     * Getters return the boxed value as stored, so a caller that unboxes a missing field gets a
     * NullPointerException.
     */
    public String getAgentId() {
        return agentId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getId() {
        return id;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getReportDate() {
        return reportDate;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReporttype() {
        return reporttype;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportDate(Long reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
