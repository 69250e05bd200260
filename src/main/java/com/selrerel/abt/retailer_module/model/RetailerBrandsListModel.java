/*
 * Holds one brand entry as Gson decodes it from the brandId, brandName and imagePath keys; any
 * field may be null when its key is absent, and RetailerBrandsNewListModel extends this class.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerBrandsListModel {

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    @Expose
    @SerializedName("imagePath")
    public String imagePath;

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getImagePath() {
        return imagePath;
    }
}
