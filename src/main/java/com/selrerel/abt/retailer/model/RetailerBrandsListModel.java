/*
 * Holds one brand from the brand list JSON (id, name, image path). toString returns the brand
 * name, so any view that renders items through toString shows that name, or null when the key was
 * absent.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerBrandsListModel
{
    @SerializedName("brandId")
    @Expose
    public Integer brandId;
    @SerializedName("brandName")
    @Expose
    public String brandName;
    @SerializedName("imagePath")
    @Expose
    public String imagePath;

    public Integer getBrandId()
    {
        return brandId;
    }

    public String getBrandName()
    {
        return brandName;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    @Override
    public String toString()
    {
        return getBrandName();
    }
}
