/*
 * Holds one sub-category as Gson maps it from JSON: its id, parent categoryId, name and image
 * path. The getters return the fields unchanged.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerSubCategoriesListModel {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("subCategoryName")
    public String subCategoryName;

    @Expose
    @SerializedName("imagePath")
    public String imagePath;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    /**
     * Returns the sub-category name, or null when the JSON had no subCategoryName.
     */
    @Override
    public String toString(){
        return getSubCategoryName();
    }
}
