package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.request_portal.model.RequestImageEntityModel;

import java.util.List;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * Request body for adding a part. Fields are public and set directly; the JSON keys are fixed by
 * the annotations, so renaming a field leaves its key unchanged.
 */
public class AddPartModel {
    @Expose
    @JsonKeyName("adminId")
    public String adminId;

    @Expose
    @JsonKeyName("barCode")
    public String barCode;

    /**
     * Sent as a String here, while AddAssetModelTask sends brandId as an Integer; the two types
     * must not be assumed to match.
     */
    @Expose
    @JsonKeyName("brandId")
    public String brandId;

    @Expose
    @JsonKeyName("brandName")
    public String brandName;

    @Expose
    @JsonKeyName("caseCount")
    public Double caseCount;

    @Expose
    @JsonKeyName("categoryId")
    public Integer categoryId;

    @Expose
    @JsonKeyName("categoryName")
    public String categoryName;
    @Expose
    @JsonKeyName("clientSkuCode")
    public String clientSkuCode;

    @Expose
    @JsonKeyName("colour")
    public String colour;

    @Expose
    @JsonKeyName("dimension")
    public String dimension;

    /**
     * The key is spelled "discription" in both the field and the annotation. Changing the
     * annotation changes the key the payload uses.
     */
    @Expose
    @JsonKeyName("discription")
    public String discription;

    /**
     * The prices are Strings except stockistPrice, which is an Integer. Any code that reads them
     * must handle both types.
     */
    @Expose
    @JsonKeyName("distributorPrice")
    public String distributorPrice;

    @Expose
    @JsonKeyName("eanCode")
    public String eanCode;

    /**
     * The weights are Integers and hold whole numbers only. caseCount and outerCount are Doubles.
     */
    @Expose
    @JsonKeyName("grossWeight")
    public Integer grossWeight;

    @Expose
    @JsonKeyName("hasSlNo")
    public Integer hasSlNo;

    @Expose
    @JsonKeyName("hsmNumber")
    public String hsmNumber;

    @Expose
    @JsonKeyName("image")
    public String image;

    @Expose
    @JsonKeyName("netWeight")
    public Integer netWeight;

    @Expose
    @JsonKeyName("outerCaseDimension")
    public String outerCaseDimension;

    @Expose
    @JsonKeyName("outerCount")
    public Double outerCount;

    @Expose
    @JsonKeyName("price")
    public String price;

    @Expose
    @JsonKeyName("productName")
    public String productName;

    @Expose
    @JsonKeyName("retailerPrice")
    public String retailerPrice;

    @Expose
    @JsonKeyName("ruFactor")
    public String ruFactor;

    @Expose
    @JsonKeyName("schemeQuantity")
    public String schemeQuantity;

    @Expose
    @JsonKeyName("shelfLifeInDays")
    public Integer shelfLifeInDays;

    @Expose
    @JsonKeyName("size")
    public String size;

    @Expose
    @JsonKeyName("stockistPrice")
    public Integer stockistPrice;

    @Expose
    @JsonKeyName("subCategoryId")
    public Integer subCategoryId;

    @Expose
    @JsonKeyName("subCategoryName")
    public String subCategoryName;

    @Expose
    @JsonKeyName("superStocklistPrice")
    public String superStocklistPrice;

    @Expose
    @JsonKeyName("type")
    public Integer type;

    @Expose
    @JsonKeyName("unitType")
    public Integer unitType;

    @Expose
    @JsonKeyName("uom")
    public String uom;

    /**
     * Starts as null, not as an empty list, so the list is null unless it is assigned.
     */
    @Expose
    @JsonKeyName("productsImages")
    public List<RequestImageEntityModel> productsImages = null;
}
