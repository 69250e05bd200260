/*
 * Holds one category parsed by Gson from the keys categoryId, categoryName, imagePath, adminId and
 * uploadTime, plus a local selection flag. toString returns the category name, so views that
 * render items through toString show that name, or null when it is absent.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerCategoriesListModel
{
    @SerializedName("categoryId")
    @Expose
    public Integer categoryId;
    @SerializedName("categoryName")
    @Expose
    public String categoryName;
    @SerializedName("imagePath")
    @Expose
    public String imagePath;
    @SerializedName("adminId")
    @Expose
    public String adminId;
    @SerializedName("uploadTime")
    @Expose
    public Long uploadTime;
    /**
     * Has no JSON annotation; it starts false and changes only through setSelected.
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

    @Override
    public String toString()
    {
        return getCategoryName();
    }
}
