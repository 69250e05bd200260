package com.selrerel.abt.beans;

import serialization.JsonField;
import serialization.JsonFieldName;

/**
 * Holds one product row tied to a customer. Every field is a boxed type, so a key missing from the
 * JSON stays null rather than turning into 0 or false. Callers must null-check before unboxing.
 */
public class WCCustomerProductItems {
    @JsonField
    @JsonFieldName("addTime")
    public Long addTime;
    @JsonField
    @JsonFieldName("brandId")
    public Integer brandId;
    @JsonField
    @JsonFieldName("brandName")
    public String brandName;
    @JsonField
    @JsonFieldName("categoryId")
    public Integer categoryId;
    @JsonField
    @JsonFieldName("categoryName")
    public String categoryName;
    /**
     * customerId is a String here while brandId, categoryId and modelId are Integers. Keep the
     * types as they are, since the parsed JSON must match them.
     */
    @JsonField
    @JsonFieldName("customerId")
    public String customerId;
    @JsonField
    @JsonFieldName("customerName")
    public String customerName;
    @JsonField
    @JsonFieldName("description")
    public String description;
    @JsonField
    @JsonFieldName("id")
    public Integer id;
    @JsonField
    @JsonFieldName("invoice")
    public String invoice;
    /**
     * Long for the same range reason as addTime.
     */
    @JsonField
    @JsonFieldName("invoiceDate")
    public Long invoiceDate;
    /**
     * Integer rather than Boolean, so whatever number the JSON sends is kept as it is, and a
     * missing key stays null.
     */
    @JsonField
    @JsonFieldName("isActive")
    public Integer isActive;
    @JsonField
    @JsonFieldName("modelId")
    public Integer modelId;
    @JsonField
    @JsonFieldName("modelName")
    public String modelName;
    @JsonField
    @JsonFieldName("warrantyCard")
    public String warrantyCard;

    public Long getAddTime() {
        return this.addTime;
    }

    public Integer getBrandId() {
        return this.brandId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getId() {
        return this.id;
    }

    public String getInvoice() {
        return this.invoice;
    }

    public Long getInvoiceDate() {
        return this.invoiceDate;
    }

    public Integer getIsActive() {
        return this.isActive;
    }

    public Integer getModelId() {
        return this.modelId;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getWarrantyCard() {
        return this.warrantyCard;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceDate(Long invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setWarrantyCard(String warrantyCard) {
        this.warrantyCard = warrantyCard;
    }
}
