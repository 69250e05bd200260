/*
 * Represents one product line of a sales report, mapped to JSON by @SerializedName keys and held
 * in the salesReportDetailsEntity list of SalesInventoryMainModel. It extends BaseObservable from
 * Android data binding, but its setters only assign the field and never call
 * notifyPropertyChanged. A transient productposition field sits beside the JSON fields.
 */
package com.selrerel.abt.inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesReportDetailsEntityModel extends androidx.databinding.BaseObservable {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("amount")
    public Double amount;

    @Expose
    @SerializedName("barCode")
    public String barCode;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    @Expose
    @SerializedName("discount")
    public Double discount;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("productName")
    public String productName;

    /**
     * Boxed Integer, so a line with no quantity is null rather than 0. getQuantity() then returns
     * null, and unboxing it throws NullPointerException.
     */
    @Expose
    @SerializedName("quantity")
    public Integer quantity;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("reportDateValue")
    public String reportDateValue;

    /**
     * The key "reporttype" is all lower case and must match the JSON exactly.
     */
    @Expose
    @SerializedName("reporttype")
    public Integer reporttype;

    @Expose
    @SerializedName("storeId")
    public String storeId;
    /**
     * Gson skips transient fields, so this one never appears in JSON output or input. It starts at
     * 0 on construction.
     */
    public transient int productposition;

    public SalesReportDetailsEntityModel() {
    }

    /**
     * barCode is not a parameter, so it stays null until setBarCode is called. Values are stored
     * as passed, so a quantity of 3 and an amount of 150.0 are never checked against each other.
     */
    public SalesReportDetailsEntityModel(String agentId, String storeId, Integer productId, String productName, String brandName, Integer quantity, Double discount, Double amount, String reportDateValue, Integer reporttype, String remarks) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.productId = productId;
        this.productName = productName;
        this.brandName = brandName;
        this.quantity = quantity;
        this.discount = discount;
        this.amount = amount;
        this.reportDateValue = reportDateValue;
        this.reporttype = reporttype;
        this.remarks = remarks;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Assigns the value only, and no change notification fires, so a view bound through data
     * binding is not told of the new quantity by this call.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public Integer getReporttype() {
        return reporttype;
    }

    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

}
