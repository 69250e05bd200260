/*
 * Describes one product entry as Gson reads it from JSON: identity, category and brand, several
 * price tiers, counts, colour, size and upload time, each from a key of the same name. Most fields
 * are public and have getters only; colour, size and the enabled flag are the only ones with
 * setters. Two unannotated fields, totalgroupprice and enabled, hold local values. clone gives a
 * separate copy whose colour, size or flag can be changed without touching the original.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductsListModel implements Cloneable{

    @SerializedName("adminId")
    @Expose
    public String adminId;

    @SerializedName("barCode")
    @Expose
    public String barCode;

    @SerializedName("brandId")
    @Expose
    public Integer brandId;

    @SerializedName("brandName")
    @Expose
    public String brandName;

    @SerializedName("caseCount")
    @Expose
    public Double caseCount;

    @SerializedName("categoryId")
    @Expose
    public Integer categoryId;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    @SerializedName("clientSkuCode")
    @Expose
    public String clientSkuCode;

    @SerializedName("colour")
    @Expose
    public String colour;

    @SerializedName("discription")
    @Expose
    public String discription;

    @SerializedName("distributorPrice")
    @Expose
    public Double distributorPrice;

    @SerializedName("hasSlNo")
    @Expose
    public Integer hasSlNo;

    @SerializedName("hsmNumber")
    @Expose
    public String hsmNumber;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("outerCount")
    @Expose
    public Double outerCount;

    @SerializedName("outletPrice")
    @Expose
    public Double outletPrice;

    @SerializedName("price")
    @Expose
    public Double price;

    @SerializedName("productId")
    @Expose
    public Integer productId;

    @SerializedName("productName")
    @Expose
    public String productName;

    @SerializedName("retailerPrice")
    @Expose
    public Double retailerPrice;

    @SerializedName("schemeQuantity")
    @Expose
    public Double schemeQuantity;

    @SerializedName("size")
    @Expose
    public String size;

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("stockCount")
    @Expose
    public Double stockCount;

    @SerializedName("subCategoryId")
    @Expose
    public Integer subCategoryId;

    @SerializedName("subCategoryName")
    @Expose
    public String subCategoryName;

    @SerializedName("superStocklistPrice")
    @Expose
    public Double superStocklistPrice;

    @SerializedName("type")
    @Expose
    public Integer type;

    @SerializedName("unitType")
    @Expose
    public Integer unitType;

    @SerializedName("uom")
    @Expose
    public Double uom;

    /**
     * Boxed Long, so a missing key leaves it null; getUploadTime returns it unchanged, and
     * unboxing that null into a long throws NullPointerException.
     */
    @SerializedName("uploadTime")
    @Expose
    public Long uploadTime;

    public double totalgroupprice;


    public boolean enabled=false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Relies on Object.clone, which copies each field value as it is. Every field is a String,
     * boxed number or primitive, so no mutable object is shared, and setting colour, size or
     * enabled on the copy leaves the original unchanged. The class implements Cloneable, so the
     * declared CloneNotSupportedException does not occur here, but callers must still catch or
     * declare it.
     */
    @Override
    public RetailerProductsListModel clone() throws CloneNotSupportedException {
        return (RetailerProductsListModel) super.clone();
    }

    /**
     * Gson and callers use this no-argument constructor; every field starts null except
     * totalgroupprice at 0.0 and enabled at false.
     */
    public RetailerProductsListModel() {
    }

    public String getAdminId() {
        return adminId;
    }

    public String getBarCode() {
        return barCode;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Double getCaseCount() {
        return caseCount;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClientSkuCode() {
        return clientSkuCode;
    }

    /**
     * Unlike the other getters, turns a null colour into an empty string: a product with no colour
     * key yields "", so callers can compare or display it without a null check. The field itself
     * stays null.
     */
    public String getColour() {
        return colour==null? "":colour;
    }

    public String getDiscription() {
        return discription;
    }

    public Double getDistributorPrice() {
        return distributorPrice;
    }

    public String getHsmNumber() {
        return hsmNumber;
    }

    public String getImage() {
        return image;
    }

    public Double getOuterCount() {
        return outerCount;
    }

    public Double getOutletPrice() {
        return outletPrice;
    }

    /**
     * Like the other Double getters, returns the boxed value, which is null when the key was
     * absent; assigning the result to a double then throws NullPointerException.
     */
    public Double getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getRetailerPrice() {
        return retailerPrice;
    }

    public Double getSchemeQuantity() {
        return schemeQuantity;
    }

    public String getSize() {
        return size;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getStockCount() {
        return stockCount;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public Double getSuperStocklistPrice() {
        return superStocklistPrice;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public Double getUom() {
        return uom;
    }

    public Long getUploadTime() {
        return uploadTime;
    }


    /**
     * Replaces the colour. Null is accepted, and getColour then reports "".
     */
    public void setColour(String colour) {
        this.colour = colour;
    }

    /**
     * Replaces the size; unlike getColour, getSize returns a null unchanged.
     */
    public void setSize(String size) {
        this.size = size;
    }
}
