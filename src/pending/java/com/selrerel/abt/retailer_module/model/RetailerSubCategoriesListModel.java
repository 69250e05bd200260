package com.selrerel.abt.retailer_module.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Sub-category entry, read through getters only. It has no setters, so its values come from
 * parsing or from direct access to the public fields.
 */
public class RetailerSubCategoriesListModel {

    @JsonKeyName("categoryId")
    @Expose
    public Integer categoryId;

    @JsonKeyName("id")
    @Expose
    public Integer id;

    @JsonKeyName("imagePath")
    @Expose
    public String imagePath;

    @JsonKeyName("subCategoryName")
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
