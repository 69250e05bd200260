package com.selrerel.abt.retailer.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Brand entry from JSON.
 */
public class RetailerBrandsListModel
{
    @JsonKeyName("brandId")
    @Expose
    public Integer brandId;
    @JsonKeyName("brandName")
    @Expose
    public String brandName;
    @JsonKeyName("imagePath")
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

    /**
     * Returns the brand name, so a UI list that calls toString shows the name. A null brandName
     * gives a null string.
     */
    @Override
    public String toString()
    {
        return getBrandName();
    }
}
