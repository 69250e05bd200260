/*
 * One planogram row for SubmitSurveyPlanogramReportModel, tying a category, subcategory and brand
 * to a plan value, an image string and a remark; the setters fill it before Gson serializes it.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanogramReportEntitySurveyModel {
    /**
     * An Integer rather than a boolean, so it can hold more than two values and stays null if it
     * is never set.
     */
    @Expose
    @SerializedName("asPlan")
    public Integer asPlan;
    @Expose
    @SerializedName("brandId")
    public Integer brandId;
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    /**
     * Held as a plain String; nothing here encodes or loads an image, so the caller decides what
     * text goes here.
     */
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("remark")
    public String remark;
    @Expose
    @SerializedName("subCategoryId")
    public Integer subCategoryId;


    public Integer getAsPlan() {
        return asPlan;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getImage() {
        return image;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setAsPlan(Integer asPlan) {
        this.asPlan = asPlan;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

}
