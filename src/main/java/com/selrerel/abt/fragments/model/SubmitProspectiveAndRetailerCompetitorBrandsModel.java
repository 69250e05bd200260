/*
 * One row of a competitor-brand survey report for Gson, holding brand, quantity, product, image,
 * grammage, two price values, remarks and a dropdown choice. Every field is public and boxed, so
 * entries left unset stay null and, by Gson's default, are left out of the JSON.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitProspectiveAndRetailerCompetitorBrandsModel {

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    /**
     * A Double, so fractional quantities pass through unchanged.
     */
    @Expose
    @SerializedName("quantity")
    public Double quantity;

    // The row of survey_reports' ProspectiveAndRetailerReportFragment: its product, photo, grammage, price and activity.
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("productName")
    public String productName;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("grammageValue")
    public String grammageValue;
    @Expose
    @SerializedName("price")
    public Double price;
    @Expose
    @SerializedName("priceValue")
    public Double priceValue;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("activityDropDown")
    public Integer activityDropDown;
}
