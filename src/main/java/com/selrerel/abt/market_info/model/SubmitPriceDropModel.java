/*
 * Carries one price drop report, with the old and new price for a product, colour and city, as a
 * plain object that Gson maps to and from JSON under keys equal to the field names.
 */
package com.selrerel.abt.market_info.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPriceDropModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("category")
    public String category;
    @Expose
    @SerializedName("brand")
    public String brand;
    @Expose
    @SerializedName("product")
    public String product;
    @Expose
    @SerializedName("color")
    public String color;
    @Expose
    @SerializedName("city")
    public String city;
    /**
     * Both prices are boxed Doubles, so either one is null when the JSON omits it.
     */
    @Expose
    @SerializedName("oldPrice")
    public Double oldPrice;
    @Expose
    @SerializedName("newPrice")
    public Double newPrice;
    /**
     * Stored as raw text, because this class does no date parsing or formatting.
     */
    @Expose
    @SerializedName("dropDateValue")
    public String dropDateValue;

    public SubmitPriceDropModel() {
    }

    public SubmitPriceDropModel(String agentId, String category, String brand, String product, String color, String city, Double oldPrice, Double newPrice, String dropDateValue) {
        this.agentId = agentId;
        this.category = category;
        this.brand = brand;
        this.product = product;
        this.color = color;
        this.city = city;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
        this.dropDateValue = dropDateValue;
    }
}
