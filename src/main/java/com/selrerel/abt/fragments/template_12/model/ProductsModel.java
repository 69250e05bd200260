/*
 * Describes one product as read by Gson from JSON: its productId and brandId, name and discription
 * text, several price fields, a schemeQuantity and an uploadTime. Every value is boxed, so any
 * missing key leaves null. The accessors pass values through without any check or conversion.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductsModel {

    @Expose
    @SerializedName("brandId")
    private Integer brandId;
    /**
     * The key is spelled discription, and its accessors match that spelling, so a lookup by
     * description will not find this value.
     */
    @Expose
    @SerializedName("discription")
    private String discription;
    /**
     * Prices are Double, so arithmetic on them carries binary floating-point rounding: 0.1 plus
     * 0.2 gives 0.30000000000000004 rather than exactly 0.3.
     */
    @Expose
    @SerializedName("distributorPrice")
    private Double distributorPrice;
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
     * schemeQuantity is a Double here but an Integer in RetailDistributorSKUSModel. Moving the
     * value between the two needs an explicit conversion that drops any fraction; for example, 2.5
     * becomes 2 through intValue.
     */
    @Expose
    @SerializedName("schemeQuantity")
    private Double schemeQuantity;
    @Expose
    @SerializedName("superStocklistPrice")
    private Double superStocklistPrice;
    /**
     * uploadTime is a Long and stays null when its key is absent.
     */
    @Expose
    @SerializedName("uploadTime")
    private Long uploadTime;


    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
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

    public Double getSuperStocklistPrice() {
        return superStocklistPrice;
    }

    public void setSuperStocklistPrice(Double superStocklistPrice) {
        this.superStocklistPrice = superStocklistPrice;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

}
