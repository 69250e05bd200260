package com.selrerel.abt.inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Same keys as BarCodeInventoryModel but with private fields and full setters.
 */
public class OutletStockProduct{

    @a_2
    @c_2("adminId")
    private String adminId;

    @a_2
    @c_2("barCode")
    private String barCode;

    @a_2
    @c_2("brandId")
    private Integer brandId;

    @a_2
    @c_2("brandName")
    private String brandName;

    @a_2
    @c_2("categoryName")
    private String categoryName;

    @a_2
    @c_2("discription")
    private String discription;

    @a_2
    @c_2("distributorPrice")
    private Double distributorPrice;

    @a_2
    @c_2("image")
    private String image;

    @a_2
    @c_2("outletPrice")
    private Double outletPrice;

    @a_2
    @c_2("price")
    private Double price;

    @a_2
    @c_2("productId")
    private Integer productId;

    @a_2
    @c_2("productName")
    private String productName;

    @a_2
    @c_2("retailerPrice")
    private Double retailerPrice;

    /**
     * A Double here, unlike the Integer in BarCodeInventoryModel, so the two product types are not
     * interchangeable for this value.
     */
    @a_2
    @c_2("schemeQuantity")
    private Double schemeQuantity;

    /**
     * Integer product status, distinct from the Boolean status on the envelope.
     */
    @a_2
    @c_2("status")
    private Integer status;

    @a_2
    @c_2("superStocklistPrice")
    private Double superStocklistPrice;

    @a_2
    @c_2("unitType")
    private Integer unitType;

    /**
     * Stored as a Long, so a value beyond int range still fits.
     */
    @a_2
    @c_2("uploadTime")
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
