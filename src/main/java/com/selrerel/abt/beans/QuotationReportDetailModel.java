/*
 * Describes one part line of a quotation report for Gson. It holds the agent and customer ids, the
 * part's brand, model, id, name and number, and a price, quantity and type. Every field is public
 * and also has a getter and a setter that only read or write that field, with no validation. Ids
 * here are Strings, unlike the Integer ids in QuotationReportDetailNewModel.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuotationReportDetailModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("brand")
    public String brand;
    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("model")
    public String model;
    @Expose
    @SerializedName("partId")
    public String partId;
    @Expose
    @SerializedName("partName")
    public String partName;
    @Expose
    @SerializedName("partNumber")
    public String partNumber;

    /**
     * price is a Double and quantity an Integer. Nothing in this class multiplies them, so no line
     * total is derived here.
     */
    @Expose
    @SerializedName("price")
    public Double price;
    @Expose
    @SerializedName("quantity")
    public Integer quantity;
    @Expose
    @SerializedName("type")
    public Integer type;

    /**
     * Getters return the stored values as they are, so any field whose key was absent from the
     * JSON comes back null.
     */
    public String getAgentId() {
        return agentId;
    }

    public String getBrand() {
        return brand;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getModel() {
        return model;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Setters accept null and any value without checks, and a null value is written as an absent
     * key unless the Gson instance serializes nulls.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
