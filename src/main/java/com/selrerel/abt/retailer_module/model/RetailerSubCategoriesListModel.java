/*
 * Holds one sub-category entry from JSON: its own id, the id of its parent category, a name and an
 * image path. There are getters but no setters, so once Gson has filled it, only direct assignment
 * to the public fields can change it.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerSubCategoriesListModel {

    @SerializedName("categoryId")
    @Expose
    public Integer categoryId;

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("imagePath")
    @Expose
    public String imagePath;

    @SerializedName("subCategoryName")
    @Expose
    public String subCategoryName;

    public RetailerSubCategoriesListModel() {
    }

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
}
