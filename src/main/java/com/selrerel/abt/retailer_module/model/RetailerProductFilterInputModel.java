/*
 * Holds one chosen value per filter, for Gson to turn into JSON; the multi-select variant is
 * RetailerProductMultiFilterInputModel. The category, sub-category and brand ids are Integers,
 * while size and colour are Strings. Fields left unset stay null, and Gson with its default
 * settings leaves null fields out of its output, so only the filters that were set appear.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductFilterInputModel {

    @Expose
    @SerializedName("subCategoryId")
    private Integer subCategoryId;
    @Expose
    @SerializedName("size")
    private String size;

    @Expose
    @SerializedName("colour")
    private String colour;

    @Expose
    @SerializedName("categoryId")
    private Integer categoryId;

    @Expose
    @SerializedName("brandId")
    private Integer brandId;

    public Integer getBrandId() {
        return brandId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getColour() {
        return colour;
    }

    public String getSize() {
        return size;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
