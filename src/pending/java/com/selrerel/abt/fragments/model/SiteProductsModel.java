package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Product entry from the server, with a local selection flag.
 */
public class SiteProductsModel {

    @Expose
    @JsonKeyName("barCode")
    public String barCode;

    @Expose
    @JsonKeyName("brandId")
    public Integer brandId;

    @Expose
    @JsonKeyName("brandName")
    public String brandName;

    @Expose
    @JsonKeyName("categoryId")
    public Integer categoryId;

    @Expose
    @JsonKeyName("categoryName")
    public String categoryName;

    @Expose
    @JsonKeyName("price")
    public Double price;

    @Expose
    @JsonKeyName("productId")
    public Integer productId;

    @Expose
    @JsonKeyName("productName")
    public String productName;

    /**
     * Not annotated with Expose, so it stays a local list selection and is not sent or read.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
