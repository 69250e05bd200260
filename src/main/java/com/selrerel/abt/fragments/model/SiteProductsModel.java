/*
 * One product from the site-product list as Gson reads it, plus a local selection flag that a list
 * screen can toggle per item.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteProductsModel {

    @Expose
    @SerializedName("barCode")
    public String barCode;

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("price")
    public Double price;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("productName")
    public String productName;

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
