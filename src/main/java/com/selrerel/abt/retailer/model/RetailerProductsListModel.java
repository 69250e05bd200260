/*
 * Carries one product as Gson reads it from JSON: identity, prices, stock counts, category, brand,
 * and nested image and offer lists. Every annotated field is a boxed number, String or list, so an
 * absent key leaves it null, and the getters return that null unchanged. Two unannotated fields,
 * hadOfferApplied and appliedOfferId, hold per-instance state beside the JSON data. toString
 * yields the product name.
 */
package com.selrerel.abt.retailer.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductsListModel {
    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("productName")
    public String productName;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("discription")
    public String discription;

    /**
     * price, outletPrice, distributorPrice, retailerPrice and superStocklistPrice are separate
     * Doubles, and nothing in this class picks one of them.
     */
    @Expose
    @SerializedName("price")
    public Double price;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("uploadTime")
    public Long uploadTime;

    @Expose
    @SerializedName("unitType")
    public Integer unitType;

    @Expose
    @SerializedName("stockCount")
    public Double stockCount;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("outerCount")
    public Double outerCount;

    @Expose
    @SerializedName("caseCount")
    public Double caseCount;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("hsmNumber")
    public String hsmNumber;

    @Expose
    @SerializedName("outletPrice")
    public Double outletPrice;

    @Expose
    @SerializedName("distributorPrice")
    public Double distributorPrice;

    @Expose
    @SerializedName("retailerPrice")
    public Double retailerPrice;

    @Expose
    @SerializedName("superStocklistPrice")
    public Double superStocklistPrice;

    @Expose
    @SerializedName("ruFactor")
    public Double ruFactor;

    @Expose
    @SerializedName("discountPercentage")
    public Double discountPercentage;

    @Expose
    @SerializedName("barCode")
    public String barCode;

    @Expose
    @SerializedName("hasSlNo")
    public Integer hasSlNo;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("subCategoryId")
    public Integer subCategoryId;

    @Expose
    @SerializedName("subCategoryName")
    public String subCategoryName;

    @Expose
    @SerializedName("uom")
    public Integer uom;

    @Expose
    @SerializedName("schemeQuantity")
    public Double schemeQuantity;

    @Expose
    @SerializedName("clientSkuCode")
    public String clientSkuCode;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    /**
     * Declared as the concrete ArrayList, so Gson builds an ArrayList for the "productsImages"
     * array. The field stays null when the key is missing.
     */
    @Expose
    @SerializedName("productsImages")
    public ArrayList<RetailerProductImagesModel> productsImages=null;

    /**
     * The entries are Parcelable and can be passed through a Parcel one by one, although this
     * class itself is not Parcelable.
     */
    @Expose
    @SerializedName("productOffers")
    public List<RetailerProductOffersListModel> productOffers = null;

    public boolean hadOfferApplied=false;
    public int appliedOfferId=0;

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

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this product's
     * offers.
     */
    public List<RetailerProductOffersListModel> getProductOffers() {
        return productOffers;
    }


    public Double getRetailerPrice() {
        return retailerPrice;
    }

    public Double getSchemeQuantity() {
        return schemeQuantity;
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

    public Integer getUnitType() {
        return unitType;
    }

    public Integer getUom() {
        return uom;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    /**
     * Returns null when productName was absent from the JSON, and string concatenation then shows
     * "null".
     */
    @Override
    public String toString(){
        return getProductName();
    }
}
