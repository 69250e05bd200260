/*
 * Holds the filter values for a product query (brand, category, sub-category, colour and size),
 * which Gson writes as JSON under keys equal to the field names.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCProductFilterRequest {
    /**
     * Leaving an id unset keeps it null, and Gson's default settings then omit the key from the
     * JSON rather than sending 0.
     */
    @Expose
    @SerializedName("brandId")
    public Integer brandId;
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    /**
     * colour and size are sent as given; nothing here trims or normalises the text.
     */
    @Expose
    @SerializedName("colour")
    public String colour;
    @Expose
    @SerializedName("size")
    public String size;
    @Expose
    @SerializedName("subCategoryId")
    public Integer subCategoryId;

    public Integer getBrandId() {
        return this.brandId;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public String getColour() {
        return this.colour;
    }

    public String getSize() {
        return this.size;
    }

    public Integer getSubCategoryId() {
        return this.subCategoryId;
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
