package com.selrerel.abt.retailer_module.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One product row. The fields are public and mostly boxed, so any of them can be null when the key
 * is absent.
 */
public class RetailerProductsListModel implements Cloneable{

    @JsonKeyName("adminId")
    @Expose
    public String adminId;

    @JsonKeyName("barCode")
    @Expose
    public String barCode;

    @JsonKeyName("brandId")
    @Expose
    public Integer brandId;

    @JsonKeyName("brandName")
    @Expose
    public String brandName;

    @JsonKeyName("caseCount")
    @Expose
    public Double caseCount;

    @JsonKeyName("categoryId")
    @Expose
    public Integer categoryId;

    @JsonKeyName("categoryName")
    @Expose
    public String categoryName;

    @JsonKeyName("clientSkuCode")
    @Expose
    public String clientSkuCode;

    @JsonKeyName("colour")
    @Expose
    public String colour;

    @JsonKeyName("discription")
    @Expose
    public String discription;

    @JsonKeyName("distributorPrice")
    @Expose
    public Double distributorPrice;

    @JsonKeyName("hasSlNo")
    @Expose
    public Integer hasSlNo;

    @JsonKeyName("hsmNumber")
    @Expose
    public String hsmNumber;

    @JsonKeyName("image")
    @Expose
    public String image;

    @JsonKeyName("outerCount")
    @Expose
    public Double outerCount;

    @JsonKeyName("outletPrice")
    @Expose
    public Double outletPrice;

    @JsonKeyName("price")
    @Expose
    public Double price;

    @JsonKeyName("productId")
    @Expose
    public Integer productId;

    @JsonKeyName("productName")
    @Expose
    public String productName;

    @JsonKeyName("retailerPrice")
    @Expose
    public Double retailerPrice;

    @JsonKeyName("schemeQuantity")
    @Expose
    public Double schemeQuantity;

    @JsonKeyName("size")
    @Expose
    public String size;

    @JsonKeyName("status")
    @Expose
    public Integer status;

    @JsonKeyName("stockCount")
    @Expose
    public Double stockCount;

    @JsonKeyName("subCategoryId")
    @Expose
    public Integer subCategoryId;

    @JsonKeyName("subCategoryName")
    @Expose
    public String subCategoryName;

    @JsonKeyName("superStocklistPrice")
    @Expose
    public Double superStocklistPrice;

    @JsonKeyName("type")
    @Expose
    public Integer type;

    @JsonKeyName("unitType")
    @Expose
    public Integer unitType;

    @JsonKeyName("uom")
    @Expose
    public Double uom;

    @JsonKeyName("uploadTime")
    @Expose
    public Long uploadTime;

    /**
     * totalgroupprice and enabled carry no Expose mark, so they are client-side values that are
     * not mapped from the reply.
     */
    public double totalgroupprice;


    /**
     * Starts false, so each row begins disabled until setEnabled is called.
     */
    public boolean enabled=false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * The copy is shallow: every field is a boxed number, a String or a primitive, so the copy
     * shares only immutable values, and setting a field on one copy leaves the other unchanged.
     */
    @Override
    public RetailerProductsListModel clone() throws CloneNotSupportedException {
        return (RetailerProductsListModel) super.clone();
    }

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
     * Returns "" instead of null so that callers can compare or display the colour without a null
     * check. The field itself can still hold null; only this getter substitutes the empty string.
     */
    public String getColour() {
        return colour==null? "":colour;
    }

    /**
     * The name keeps the payload's spelling "discription"; renaming the field or the key would
     * stop the value from mapping.
     */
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
     * colour and size are the only fields with setters, which lets a chosen colour or size variant
     * be written onto the row.
     */
    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
