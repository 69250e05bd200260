package com.selrerel.abt.retailer.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Category entry from JSON, plus a local selection flag.
 */
public class RetailerCategoriesListModel
{
    @JsonKeyName("categoryId")
    @Expose
    public Integer categoryId;
    @JsonKeyName("categoryName")
    @Expose
    public String categoryName;
    @JsonKeyName("imagePath")
    @Expose
    public String imagePath;
    @JsonKeyName("adminId")
    @Expose
    public String adminId;
    @JsonKeyName("uploadTime")
    @Expose
    public Long uploadTime;
    /**
     * UI state only. It has no JSON key and defaults to false for every parsed category.
     */
    private boolean isSelected;

    public String getAdminId()
    {
        return adminId;
    }

    public Integer getCategoryId()
    {
        return categoryId;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    public Long getUploadTime()
    {
        return uploadTime;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean selected)
    {
        isSelected = selected;
    }

    /**
     * Returns the category name for display. A null categoryName yields null.
     */
    @Override
    public String toString()
    {
        return getCategoryName();
    }
}
