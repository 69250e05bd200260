/*
 * Groups three lists decoded from one JSON object: customerList holds CustomerQuotationListModel
 * entries, and brands and models both hold BrandModelQuotationModel entries. Each list starts null
 * and stays null when its key is missing, so each must be checked separately.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerBrandModelData {
    @Expose
    @SerializedName(value = "customerList")
    private List<CustomerQuotationListModel> customerList = null;
    /**
     * brands and models share an element type, so once decoded only the field they sit in tells
     * them apart.
     */
    @Expose
    @SerializedName(value = "brands")
    private List<BrandModelQuotationModel> brands = null;
    @Expose
    @SerializedName(value = "models")
    private List<BrandModelQuotationModel> models = null;

    public List<BrandModelQuotationModel> getBrands() {
        return brands;
    }

    public List<CustomerQuotationListModel> getCustomerList() {
        return customerList;
    }

    public List<BrandModelQuotationModel> getModels() {
        return models;
    }

    public void setBrands(List<BrandModelQuotationModel> brands) {
        this.brands = brands;
    }

    public void setCustomerList(List<CustomerQuotationListModel> customerList) {
        this.customerList = customerList;
    }

    public void setModels(List<BrandModelQuotationModel> models) {
        this.models = models;
    }


}
