/*
 * Maps one product record from JSON by fixed @SerializedName keys: identifiers, brand and category
 * names, an image string, several price fields, a scheme quantity, status, unit type and an upload
 * time. Fields are public and each getter just returns its field, so code can read or write either
 * way. The only setter is for outletPrice. All numbers are boxed, so a missing key leaves null
 * rather than zero.
 */
package com.selrerel.abt.inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarCodeInventoryModel {

    @Expose
    @SerializedName("adminId")
    public String adminId;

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
    @SerializedName("categoryName")
    public String categoryName;

    /**
     * The key is "discription" as written, and the getter name follows it. The JSON key must stay
     * this exact string to match.
     */
    @Expose
    @SerializedName("discription")
    public String discription;

    @Expose
    @SerializedName("distributorPrice")
    public Double distributorPrice;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("outletPrice")
    public Double outletPrice;

    @Expose
    @SerializedName("price")
    public Double price;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("productName")
    public String productName;

    @Expose
    @SerializedName("retailerPrice")
    public Double retailerPrice;

    /**
     * Integer here, while OutletStockProduct maps the same key as Double. A value such as 2.5 in
     * the JSON would fail to parse into this field.
     */
    @Expose
    @SerializedName("schemeQuantity")
    public Integer schemeQuantity;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("superStocklistPrice")
    public Double superStocklistPrice;

    @Expose
    @SerializedName("unitType")
    public Integer unitType;

    /**
     * A Long, so large numeric values fit, but this class does not define the unit of the number.
     */
    @Expose
    @SerializedName("uploadTime")
    public Long uploadTime;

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

    public String getCategoryName() {
        return categoryName;
    }

    public String getDiscription() {
        return discription;
    }

    public Double getDistributorPrice() {
        return distributorPrice;
    }

    public String getImage() {
        return image;
    }

    public Double getOutletPrice() {
        return outletPrice;
    }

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

    public Integer getSchemeQuantity() {
        return schemeQuantity;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getSuperStocklistPrice() {
        return superStocklistPrice;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    /**
     * Overwrites only outletPrice, and the other price fields keep the values parsed from JSON.
     */
    public void setOutletPrice(Double outletPrice) {
        this.outletPrice = outletPrice;
    }
}
