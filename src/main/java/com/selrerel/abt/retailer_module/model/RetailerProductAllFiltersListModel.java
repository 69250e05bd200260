/*
 * Groups the filter option lists in one object, which serves as the data payload of
 * RetailerProductFilterBaseResponse. Brands decode into RetailerBrandsNewListModel, so each brand
 * carries its category mapping, and categories decode into RetailerCategoriesListModel; sizes,
 * colours and sub-categories use their own list types. Each list is null until Gson sees its key
 * or a setter assigns it.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductAllFiltersListModel {

    /**
     * brands and categories have no initializer, but as reference fields they start null, just
     * like the three lists set to null explicitly.
     */
    @Expose
    @SerializedName("brands")
    public List<RetailerBrandsNewListModel> brands;

    @Expose
    @SerializedName("categories")
    public List<RetailerCategoriesListModel> categories;

    @Expose
    @SerializedName("productSizes")
    public List<RetailerProductsSizeListModel> productSizes = null;

    @Expose
    @SerializedName("productColours")
    public List<RetailerProductsColorListModel> productColours = null;
    @Expose
    @SerializedName("subCategories")
    public List<RetailerSubCategoriesListModel> subCategories = null;

    public List<RetailerBrandsNewListModel> getBrands() {
        return brands;
    }

    public List<RetailerCategoriesListModel> getCategories() {
        return categories;
    }

    public List<RetailerProductsColorListModel> getProductColours() {
        return productColours;
    }

    public List<RetailerProductsSizeListModel> getProductSizes() {
        return productSizes;
    }

    public List<RetailerSubCategoriesListModel> getSubCategories() {
        return subCategories;
    }

    /**
     * Each setter stores the given list reference itself, so later changes the caller makes to
     * that list show through the getters.
     */
    public void setBrands(List<RetailerBrandsNewListModel> brands) {
        this.brands = brands;
    }

    public void setCategories(List<RetailerCategoriesListModel> categories) {
        this.categories = categories;
    }

    public void setProductColours(List<RetailerProductsColorListModel> productColours) {
        this.productColours = productColours;
    }

    public void setProductSizes(List<RetailerProductsSizeListModel> productSizes) {
        this.productSizes = productSizes;
    }

    public void setSubCategories(List<RetailerSubCategoriesListModel> subCategories) {
        this.subCategories = subCategories;
    }
}
