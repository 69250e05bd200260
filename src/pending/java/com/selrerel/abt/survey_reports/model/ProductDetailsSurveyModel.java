package com.selrerel.abt.survey_reports.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Read-only product record from the server; it has no setters, so values come only from
 * deserialization or direct field writes.
 */
public class ProductDetailsSurveyModel {
    @Expose
    @JsonKeyName("barCode")
    public String barCode;
    @Expose
    @JsonKeyName("brandId")
    public Integer brandId;
    @Expose
    @JsonKeyName("brandName")
    public String brandName;
    @Expose
    @JsonKeyName("caseCount")
    public Integer caseCount;
    @Expose
    @JsonKeyName("categoryId")
    public Integer categoryId;
    @Expose
    @JsonKeyName("image")
    public String image;
    @Expose
    @JsonKeyName("outer")
    public Integer outer;
    @Expose
    @JsonKeyName("price")
    public Double price;
    @Expose
    @JsonKeyName("productId")
    public Integer productId;
    @Expose
    @JsonKeyName("productName")
    public String productName;
    @Expose
    @JsonKeyName("subCategoryId")
    public Integer subCategoryId;


    public String getBarCode() {
        return barCode;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCaseCount() {
        return caseCount;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getImage() {
        return image;
    }

    public Integer getOuter() {
        return outer;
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

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

}
