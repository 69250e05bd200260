/*
 * One product record read from ProductDetailsSurveyBaseResponse, with barcode, brand, category and
 * subcategory ids, pack counts, price and image. It has getters but no setters, so values come
 * only from Gson or from direct writes to the public fields.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailsSurveyModel {
    /**
     * A String rather than a number, so leading zeros in a barcode survive parsing.
     */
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
    @SerializedName("caseCount")
    public Integer caseCount;
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("outer")
    public Integer outer;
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
    @SerializedName("subCategoryId")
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
