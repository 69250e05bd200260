/*
 * Holds one category as Gson decodes it, with an Integer id, a String adminId and a Long
 * uploadTime. The same objects fill the categories list of RetailerProductAllFiltersListModel. The
 * fields are public with getters only, and any may be null when the JSON omits its key.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerCategoriesListModel {


    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("imagePath")
    public String imagePath;

    @Expose
    @SerializedName("uploadTime")
    public Long uploadTime;

    public String getAdminId() {
        return adminId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

}
