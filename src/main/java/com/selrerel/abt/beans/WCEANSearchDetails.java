/*
 * Holds the product details returned for one EAN lookup, as Gson maps them from JSON. Each field
 * is marked @Expose with a @SerializedName key equal to its own name, and Gson skips any JSON keys
 * the class lacks while parsing. The class is reached as the data member of
 * WCEANSearchDetailsResponse. The accessors only read or write the public fields and add no checks
 * or conversions; every field is a reference type, so an absent key leaves null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCEANSearchDetails {
    @Expose
    @SerializedName("adminId")
    public String adminId;
    /**
     * barCode and eanCode are separate keys; Gson fills each only from its own key and never
     * copies one into the other.
     */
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
    /**
     * The key text discription is what Gson matches, so the annotation value must stay as written
     * even if the field is renamed; a JSON key named description would be ignored here.
     */
    @Expose
    @SerializedName("discription")
    public String discription;
    /**
     * Prices are Float, which holds about seven significant digits: a JSON value 16777217 reads
     * back as 16777216.0, so arithmetic on these fields can drift by small amounts.
     */
    @Expose
    @SerializedName("distributorPrice")
    public Float distributorPrice;
    /**
     * Held as text so leading zeros survive; a code such as 0012345678905 kept as a number would
     * lose its first two digits.
     */
    @Expose
    @SerializedName("eanCode")
    public String eanCode;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("outletPrice")
    public Float outletPrice;
    @Expose
    @SerializedName("price")
    public Float price;
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("productName")
    public String productName;
    @Expose
    @SerializedName("retailerPrice")
    public Float retailerPrice;
    @Expose
    @SerializedName("schemeQuantity")
    public Float schemeQuantity;
    /**
     * Integer parsing is exact: 30 or 30.0 fit, while 30.5 or a value past 2147483647 make Gson
     * abort the whole parse.
     */
    @Expose
    @SerializedName("shelfLifeInDays")
    public Integer shelfLifeInDays;
    /**
     * This status is a number inside the data object, separate from the Boolean status on the
     * response that wraps it.
     */
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("superStocklistPrice")
    public Float superStocklistPrice;
    @Expose
    @SerializedName("unitType")
    public Integer unitType;
    @Expose
    @SerializedName("uploadTime")
    public Long uploadTime;

    /**
     * Getters hand back the stored boxed value, so unboxing one such as getPrice() into a float
     * throws NullPointerException when the key was absent.
     */
    public String getAdminId() {
        return this.adminId;
    }

    public String getBarCode() {
        return this.barCode;
    }

    public Integer getBrandId() {
        return this.brandId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getDiscription() {
        return this.discription;
    }

    public Float getDistributorPrice() {
        return this.distributorPrice;
    }

    public String getEanCode() {
        return this.eanCode;
    }

    public String getImage() {
        return this.image;
    }

    public Float getOutletPrice() {
        return this.outletPrice;
    }

    public Float getPrice() {
        return this.price;
    }

    public Integer getProductId() {
        return this.productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public Float getRetailerPrice() {
        return this.retailerPrice;
    }

    public Float getSchemeQuantity() {
        return this.schemeQuantity;
    }

    public Integer getShelfLifeInDays() {
        return this.shelfLifeInDays;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Float getSuperStocklistPrice() {
        return this.superStocklistPrice;
    }

    public Integer getUnitType() {
        return this.unitType;
    }

    public Long getUploadTime() {
        return this.uploadTime;
    }

    /**
     * Setters assign without validation or copying; Gson by default drops fields set to null when
     * writing JSON.
     */
    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setDistributorPrice(Float distributorPrice) {
        this.distributorPrice = distributorPrice;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOutletPrice(Float outletPrice) {
        this.outletPrice = outletPrice;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRetailerPrice(Float retailerPrice) {
        this.retailerPrice = retailerPrice;
    }

    public void setSchemeQuantity(Float schemeQuantity) {
        this.schemeQuantity = schemeQuantity;
    }

    public void setShelfLifeInDays(Integer shelfLifeInDays) {
        this.shelfLifeInDays = shelfLifeInDays;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuperStocklistPrice(Float superStocklistPrice) {
        this.superStocklistPrice = superStocklistPrice;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
