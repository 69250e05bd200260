package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Competitor brand row. quantity is a Double, so fractional amounts are allowed.
 */
public class SubmitProspectiveAndRetailerCompetitorBrandsModel {

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    @Expose
    @SerializedName("quantity")
    public Double quantity;
}
