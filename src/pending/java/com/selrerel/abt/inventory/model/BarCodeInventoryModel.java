package com.selrerel.abt.inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Product record from a barcode lookup; only outletPrice has a setter, so it is the one field
 * changed after reading.
 */
public class BarCodeInventoryModel {

    @a_2
    @c_2("adminId")
    public String adminId;

    @a_2
    @c_2("barCode")
    public String barCode;

    @a_2
    @c_2("brandId")
    public Integer brandId;

    @a_2
    @c_2("brandName")
    public String brandName;

    @a_2
    @c_2("categoryName")
    public String categoryName;

    /**
     * Key spelled "discription" to match the serialized name; correcting the spelling changes the
     * key.
     */
    @a_2
    @c_2("discription")
    public String discription;

    @a_2
    @c_2("distributorPrice")
    public Double distributorPrice;

    @a_2
    @c_2("image")
    public String image;

    @a_2
    @c_2("outletPrice")
    public Double outletPrice;

    @a_2
    @c_2("price")
    public Double price;

    @a_2
    @c_2("productId")
    public Integer productId;

    @a_2
    @c_2("productName")
    public String productName;

    @a_2
    @c_2("retailerPrice")
    public Double retailerPrice;

    /**
     * An Integer here, while the same key is a Double in OutletStockProduct.
     */
    @a_2
    @c_2("schemeQuantity")
    public Integer schemeQuantity;

    @a_2
    @c_2("status")
    public Integer status;

    @a_2
    @c_2("superStocklistPrice")
    public Double superStocklistPrice;

    @a_2
    @c_2("unitType")
    public Integer unitType;

    @a_2
    @c_2("uploadTime")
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

    public void setOutletPrice(Double outletPrice) {
        this.outletPrice = outletPrice;
    }
}
