/*
 * Holds a flat record of item attributes for Gson, one public field per JSON key named in its
 * @SerializedName. Each value keeps the wire type declared here: most prices are strings, weights
 * and most ids are integers, and counts are doubles, so callers parse or format them themselves.
 * Images come as a nested list of RequestImageEntityModel.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.request_portal.model.RequestImageEntityModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPartModel {
    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("barCode")
    public String barCode;

    /**
     * brandId is typed String while categoryId and subCategoryId are Integer, so changing either
     * type changes which JSON values Gson accepts for that key.
     */
    @Expose
    @SerializedName("brandId")
    public String brandId;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    @Expose
    @SerializedName("caseCount")
    public Double caseCount;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;
    @Expose
    @SerializedName("clientSkuCode")
    public String clientSkuCode;

    @Expose
    @SerializedName("colour")
    public String colour;

    @Expose
    @SerializedName("dimension")
    public String dimension;

    @Expose
    @SerializedName("discription")
    public String discription;

    /**
     * distributorPrice, price, retailerPrice and superStocklistPrice are Strings, but
     * stockistPrice is an Integer. A decimal value such as 12.5 binds to the String fields as
     * text, but only whole numbers bind to stockistPrice.
     */
    @Expose
    @SerializedName("distributorPrice")
    public String distributorPrice;

    @Expose
    @SerializedName("eanCode")
    public String eanCode;

    @Expose
    @SerializedName("grossWeight")
    public Integer grossWeight;

    @Expose
    @SerializedName("hasSlNo")
    public Integer hasSlNo;

    @Expose
    @SerializedName("hsmNumber")
    public String hsmNumber;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("netWeight")
    public Integer netWeight;

    @Expose
    @SerializedName("outerCaseDimension")
    public String outerCaseDimension;

    @Expose
    @SerializedName("outerCount")
    public Double outerCount;

    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("productName")
    public String productName;

    @Expose
    @SerializedName("retailerPrice")
    public String retailerPrice;

    @Expose
    @SerializedName("ruFactor")
    public String ruFactor;

    @Expose
    @SerializedName("schemeQuantity")
    public String schemeQuantity;

    @Expose
    @SerializedName("shelfLifeInDays")
    public Integer shelfLifeInDays;

    @Expose
    @SerializedName("size")
    public String size;

    @Expose
    @SerializedName("stockistPrice")
    public Integer stockistPrice;

    @Expose
    @SerializedName("subCategoryId")
    public Integer subCategoryId;

    @Expose
    @SerializedName("subCategoryName")
    public String subCategoryName;

    @Expose
    @SerializedName("superStocklistPrice")
    public String superStocklistPrice;

    @Expose
    @SerializedName("type")
    public Integer type;

    @Expose
    @SerializedName("unitType")
    public Integer unitType;

    @Expose
    @SerializedName("uom")
    public String uom;

    /**
     * Starts as null, and Gson leaves it null when the key is absent, so a reply without images
     * gives null rather than an empty list and callers must check before iterating.
     */
    @Expose
    @SerializedName("productsImages")
    public List<RequestImageEntityModel> productsImages = null;
}
