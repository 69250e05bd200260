/*
 * Multi-select form of the product filter: each filter holds a list of chosen values under a
 * plural JSON key, with Integer ids for brands, categories and sub-categories and Strings for
 * sizes and colours. The fields are declared as ArrayList, so the setters need that concrete type,
 * and each setter keeps the caller's own list, so edits to it after the call change what gets
 * serialized. An unset list stays null and Gson's defaults omit it, while an empty list is written
 * as [].
 */
package com.selrerel.abt.retailer_module.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductMultiFilterInputModel {

    @Expose
    @SerializedName("colours")
    private ArrayList<String> colours;

    @Expose
    @SerializedName("brandIds")
    private ArrayList<Integer> brandIds;

    @Expose
    @SerializedName("categoryIds")
    private ArrayList<Integer> categoryIds;

    @Expose
    @SerializedName("sizes")
    private ArrayList<String> sizes;

    @Expose
    @SerializedName("subCategoryIds")
    private ArrayList<Integer> subCategoryIds;

    public ArrayList<Integer> getBrandIds() {
        return brandIds;
    }

    public ArrayList<Integer> getCategoryIds() {
        return categoryIds;
    }

    public ArrayList<String> getColours() {
        return colours;
    }

    public ArrayList<String> getSizes() {
        return sizes;
    }

    public ArrayList<Integer> getSubCategoryIds() {
        return subCategoryIds;
    }

    public void setBrandIds(ArrayList<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public void setCategoryIds(ArrayList<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setColours(ArrayList<String> colours) {
        this.colours = colours;
    }

    public void setSizes(ArrayList<String> sizes) {
        this.sizes = sizes;
    }

    public void setSubCategoryIds(ArrayList<Integer> subCategoryIds) {
        this.subCategoryIds = subCategoryIds;
    }
}
