/*
 * Carries one customer-linked product record between Java and JSON through Gson. Each field has an
 * @Expose mark and a @SerializedName key equal to its name, so Gson reads and writes that key even
 * when it is built to skip unmarked fields, and the key stays fixed if the Java field is renamed.
 * Every field is a boxed or reference type, so a key absent from the JSON leaves the field null
 * rather than 0. The getters and setters only return or assign the public fields, so reading a
 * field directly and calling its getter give the same value.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCCustomerProductItems {
    @Expose
    @SerializedName("addTime")
    public Long addTime;
    /**
     * Gson fills Integer fields with exact whole numbers only: 7 or 7.0 become 7, while 7.5,
     * 2147483648 or a JSON boolean make the whole parse fail, not just this field.
     */
    @Expose
    @SerializedName("brandId")
    public Integer brandId;
    @Expose
    @SerializedName("brandName")
    public String brandName;
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName("categoryName")
    public String categoryName;
    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("customerName")
    public String customerName;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("invoice")
    public String invoice;
    @Expose
    @SerializedName("invoiceDate")
    public Long invoiceDate;
    /**
     * isActive is a number, not a flag. A test such as getIsActive() == 1 unboxes it and throws
     * NullPointerException when the key was missing, whereas
     * Integer.valueOf(1).equals(getIsActive()) just yields false.
     */
    @Expose
    @SerializedName("isActive")
    public Integer isActive;
    @Expose
    @SerializedName("modelId")
    public Integer modelId;
    @Expose
    @SerializedName("modelName")
    public String modelName;
    @Expose
    @SerializedName("warrantyCard")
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

    /**
     * Setters store the argument as given, null included; with Gson's default settings a null
     * field is then left out of the serialized JSON altogether.
     */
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
