/*
 * Gson-mapped record of one customer asset. It holds its name, customer id, model number and
 * serial number as strings, and its brand, category, model and id as Integer. Brand, category and
 * model hold numbers here, not text. Each field has a plain getter and setter pair with no checks,
 * so nulls pass straight through.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerAssetsSerialModel {

    @Expose
    @SerializedName(value = "assetName")
    private String assetName;
    @Expose
    @SerializedName(value = "brand")
    private Integer brand;
    @Expose
    @SerializedName(value = "category")
    private Integer category;
    @Expose
    @SerializedName(value = "customerId")
    private String customerId;
    @Expose
    @SerializedName(value = "id")
    private Integer id;
    /**
     * model is an Integer, while modelNumber below is free text. They are separate fields, and
     * setting one does not change the other.
     */
    @Expose
    @SerializedName(value = "model")
    private Integer model;
    @Expose
    @SerializedName(value = "modelNumber")
    private String modelNumber;
    @Expose
    @SerializedName(value = "serialNumber")
    private String serialNumber;

    public String getAssetName() {
        return assetName;
    }

    public Integer getBrand() {
        return brand;
    }

    public Integer getCategory() {
        return category;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getModel() {
        return model;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setBrand(Integer brand) {
        this.brand = brand;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
