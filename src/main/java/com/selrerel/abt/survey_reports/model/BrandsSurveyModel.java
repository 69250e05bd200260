/*
 * Holds one brand with its category data as Gson reads it from JSON. Gson fills the public fields
 * directly, and the getters only return them, with no checks or defaults.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandsSurveyModel {

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    /**
     * This is a boxed Long, so getUploadTime returns null when the key was absent.
     */
    @Expose
    @SerializedName("uploadTime")
    public Long uploadTime;

    /**
     * It shares a prefix with categoryId but is a separate single Integer bound to its own key,
     * and nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("categoryIds")
    public Integer categoryIds;

    /**
     * This no-argument constructor leaves every field null.
     */
    public BrandsSurveyModel() {
    }


    public String getAdminId() {
        return adminId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getCategoryIds() {
        return categoryIds;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Long getUploadTime() {
        return uploadTime;
    }
}
