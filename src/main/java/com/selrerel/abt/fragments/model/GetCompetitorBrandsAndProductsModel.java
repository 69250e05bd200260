/*
 * Acts as the outer envelope, whose "data" object is parsed into
 * GetCompetitorBrandsAndProductsDataModel next to a message string and a nullable Boolean status.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCompetitorBrandsAndProductsModel {
    @Expose
    @SerializedName("data")
    public GetCompetitorBrandsAndProductsDataModel data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;
}
