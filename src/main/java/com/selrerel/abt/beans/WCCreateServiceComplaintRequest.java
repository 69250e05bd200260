/*
 * Gathers everything needed to file a service complaint for a product: who adds it, the customer,
 * the chosen brand, category and model, invoice and warranty details, attached images and the
 * target service center. Each field maps to a JSON key by @SerializedName and is set and read
 * through plain accessors. Nothing is checked or derived here, so callers must fill every value
 * they need before the object is serialized.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WCCreateServiceComplaintRequest {

    @Expose
    @SerializedName("addedBy")
    public String addedBy;

    /**
     * Ids and names are separate fields with no link enforced between them, so setting brandId
     * does not change brandName. Callers must keep each id-name pair in step: brand, category,
     * model, service center and customer.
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
    @SerializedName("eanCode")
    public String eanCode;

    /**
     * setImages stores the given list itself, so items added to it before serialization are sent
     * too; a null list stays null.
     */
    @Expose
    @SerializedName("images")
    public List<WCServiceTicketImage> images;

    /**
     * Kept as a plain string; this class does no parsing or format check.
     */
    @Expose
    @SerializedName("invoice")
    public String invoice;

    /**
     * The date is kept as a string, so its format is whatever the caller supplies; nothing here
     * parses it.
     */
    @Expose
    @SerializedName("invoiceDate")
    public String invoiceDate;

    @Expose
    @SerializedName("invoiceNumber")
    public String invoiceNumber;

    @Expose
    @SerializedName("modelId")
    public Integer modelId;

    @Expose
    @SerializedName("modelName")
    public String modelName;

    @Expose
    @SerializedName("productLableTag")
    public String productLableTag;

    @Expose
    @SerializedName("productStatus")
    public String productStatus;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("serviceCenterId")
    public String serviceCenterId;

    @Expose
    @SerializedName("serviceCenterName")
    public String serviceCenterName;

    @Expose
    @SerializedName("warrantyCard")
    public String warrantyCard;

    /**
     * warrantyStatus, brandId, categoryId and modelId are boxed Integers and null until set. With
     * Gson's default settings, null fields are left out of the JSON rather than sent as null.
     */
    @Expose
    @SerializedName("warrantyStatus")
    public Integer warrantyStatus;

    /**
     * Every field starts null; no defaults are applied.
     */
    public WCCreateServiceComplaintRequest() {
    }

    public String getAddedBy() {
        return addedBy;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDescription() {
        return description;
    }

    public String getEanCode() {
        return eanCode;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<WCServiceTicketImage> getImages() {
        return images;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public Integer getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getProductLableTag() {
        return productLableTag;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceCenterId() {
        return serviceCenterId;
    }

    public String getServiceCenterName() {
        return serviceCenterName;
    }

    public String getWarrantyCard() {
        return warrantyCard;
    }

    public Integer getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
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

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public void setImages(List<WCServiceTicketImage> images) {
        this.images = images;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setProductLableTag(String productLableTag) {
        this.productLableTag = productLableTag;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceCenterId(String serviceCenterId) {
        this.serviceCenterId = serviceCenterId;
    }

    public void setServiceCenterName(String serviceCenterName) {
        this.serviceCenterName = serviceCenterName;
    }

    public void setWarrantyCard(String warrantyCard) {
        this.warrantyCard = warrantyCard;
    }

    public void setWarrantyStatus(Integer warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }
}
