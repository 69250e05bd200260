package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a retailer product.
 */
public class RetailerProductImagesModel {

    @Expose
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
