/*
 * Holds one new product launch report as a plain object that Gson converts to and from JSON, using
 * keys equal to the field names. The fields are public and mutable, so callers can set them
 * directly or through the full constructor.
 */
package com.selrerel.abt.market_info.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitNewLaunchModel {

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
    @SerializedName("city")
    public String city;
    /**
     * A boxed Double, so a missing price stays null, and Gson leaves null fields out of its output
     * unless serializeNulls is set.
     */
    @Expose
    @SerializedName("price")
    public Double price;
    @Expose
    @SerializedName("scheme")
    public String scheme;
    @Expose
    @SerializedName("launchDateValue")
    public String launchDateValue;

    public SubmitNewLaunchModel() {
    }

    public SubmitNewLaunchModel(String agentId, String category, String brand, String product, String city, Double price, String scheme, String launchDateValue) {
        this.agentId = agentId;
        this.category = category;
        this.brand = brand;
        this.product = product;
        this.city = city;
        this.price = price;
        this.scheme = scheme;
        this.launchDateValue = launchDateValue;
    }
}
