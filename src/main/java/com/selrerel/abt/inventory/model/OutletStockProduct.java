/*
 * Maps one product record by fixed @SerializedName keys: identifiers, brand and category names, a
 * description, an image string, five price fields, a scheme quantity, status, unit type and an
 * upload time. It uses the same JSON keys as BarCodeInventoryModel, but keeps its fields private
 * behind getter and setter pairs and types schemeQuantity as Double instead of Integer. Every
 * number is boxed, so a missing key leaves null, and unboxing that null throws
 * NullPointerException.
 */
package com.selrerel.abt.inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletStockProduct{

    @Expose
    @SerializedName("adminId")
    private String adminId;

    @Expose
    @SerializedName("barCode")
    private String barCode;

    @Expose
    @SerializedName("brandId")
    private Integer brandId;

    @Expose
    @SerializedName("brandName")
    private String brandName;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    /**
     * The key "discription" is used exactly as written, and the accessor names follow it. Editing
     * the string would stop this field matching the JSON.
     */
    @Expose
    @SerializedName("discription")
    private String discription;

    @Expose
    @SerializedName("distributorPrice")
    private Double distributorPrice;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Each price is a Double, so an amount such as 19.99 carries binary floating-point rounding,
     * and sums of many prices can drift by tiny fractions.
     */
    @Expose
    @SerializedName("outletPrice")
    private Double outletPrice;

    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("productId")
    private Integer productId;

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("retailerPrice")
    private Double retailerPrice;

    /**
     * Double accepts both whole and fractional JSON numbers, so 3 becomes 3.0 and 2.5 stays 2.5.
     * Code that needs a count must convert the value and decide how to round.
     */
    @Expose
    @SerializedName("schemeQuantity")
    private Double schemeQuantity;

    /**
     * An Integer on the record, distinct from the Boolean status of the OutletStockDataModel that
     * wraps it.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("superStocklistPrice")
    private Double superStocklistPrice;

    @Expose
    @SerializedName("unitType")
    private Integer unitType;

    /**
     * Boxed Long, so a missing key gives null rather than 0. This class does not fix the unit of
     * the number.
     */
    @Expose
    @SerializedName("uploadTime")
    private Long uploadTime;

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public Double getDistributorPrice() {
        return distributorPrice;
    }

    public void setDistributorPrice(Double distributorPrice) {
        this.distributorPrice = distributorPrice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Double getOutletPrice() {
        return outletPrice;
    }

    /**
     * Replaces only outletPrice, and the other four price fields keep whatever was parsed or set.
     */
    public void setOutletPrice(Double outletPrice) {
        this.outletPrice = outletPrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getRetailerPrice() {
        return retailerPrice;
    }

    public void setRetailerPrice(Double retailerPrice) {
        this.retailerPrice = retailerPrice;
    }

    public Double getSchemeQuantity() {
        return schemeQuantity;
    }

    public void setSchemeQuantity(Double schemeQuantity) {
        this.schemeQuantity = schemeQuantity;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getSuperStocklistPrice() {
        return superStocklistPrice;
    }

    public void setSuperStocklistPrice(Double superStocklistPrice) {
        this.superStocklistPrice = superStocklistPrice;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
