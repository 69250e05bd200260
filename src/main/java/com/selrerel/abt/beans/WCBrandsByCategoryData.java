/*
 * Describes one brand under a category for an administrator, with its image path, status and
 * upload time, as Gson maps them from JSON keys. Plain getters and setters read and replace each
 * field. toString returns only the brand name, so anything that renders the object through
 * toString shows just that name.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCBrandsByCategoryData {

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    @Expose
    @SerializedName("brandName")
    public String brandName;

    /**
     * brandsCategoriesMapping, categoryAndSubCategories and categoryIds are kept as raw strings;
     * this class does no parsing or splitting of them.
     */
    @Expose
    @SerializedName("brandsCategoriesMapping")
    public String brandsCategoriesMapping;

    @Expose
    @SerializedName("categoryAndSubCategories")
    public String categoryAndSubCategories;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("categoryIds")
    public String categoryIds;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("imagePath")
    public String imagePath;

    /**
     * Boxed Integer, so it is null when the JSON omits the key; check it before unboxing.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    /**
     * Boxed Long, so it is null when the JSON omits the key, and unboxing it without a check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("uploadTime")
    public Long uploadTime;

    /**
     * Leaves every field null; Gson can use this constructor to create instances.
     */
    public WCBrandsByCategoryData() {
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

    public String getBrandsCategoriesMapping() {
        return brandsCategoriesMapping;
    }

    public String getCategoryAndSubCategories() {
        return categoryAndSubCategories;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandsCategoriesMapping(String brandsCategoriesMapping) {
        this.brandsCategoriesMapping = brandsCategoriesMapping;
    }

    public void setCategoryAndSubCategories(String categoryAndSubCategories) {
        this.categoryAndSubCategories = categoryAndSubCategories;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Returns brandName directly, so the result is null when no name was set, and string
     * concatenation would then show "null".
     */
    @Override
    public String toString() {
        return brandName;
    }
}
