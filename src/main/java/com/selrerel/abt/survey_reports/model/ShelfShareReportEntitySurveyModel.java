/*
 * One category's shelf share row, with agreed share, agreed, filled and total shelf counts, a gap
 * value and a remark. Nothing here computes the gap or the share, so whatever values the caller
 * sets are sent as given.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShelfShareReportEntitySurveyModel {
    /**
     * Shelf counts are Doubles rather than Integers, so fractional values such as 2.5 can be held
     * and sent.
     */
    @Expose
    @SerializedName("agreedShare")
    public Double agreedShare;
    /**
     * The keys are spelled agreedShelfs, filledShelfs and totalShelfs, so any JSON read into this
     * class or written from it must use that exact spelling.
     */
    @Expose
    @SerializedName("agreedShelfs")
    public Double agreedShelfs;
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName("filledShelfs")
    public Double filledShelfs;
    /**
     * Stored, not derived: changing agreedShelfs or filledShelfs without also calling setGap
     * leaves this value as it was.
     */
    @Expose
    @SerializedName("gap")
    public Double gap;
    @Expose
    @SerializedName("remark")
    public String remark;
    @Expose
    @SerializedName("totalShelfs")
    public Double totalShelfs;


    public Double getAgreedShare() {
        return agreedShare;
    }

    public Double getAgreedShelfs() {
        return agreedShelfs;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Double getFilledShelfs() {
        return filledShelfs;
    }

    public Double getGap() {
        return gap;
    }

    public String getRemark() {
        return remark;
    }

    public Double getTotalShelfs() {
        return totalShelfs;
    }

    public void setAgreedShare(Double agreedShare) {
        this.agreedShare = agreedShare;
    }

    public void setAgreedShelfs(Double agreedShelfs) {
        this.agreedShelfs = agreedShelfs;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setFilledShelfs(Double filledShelfs) {
        this.filledShelfs = filledShelfs;
    }

    public void setGap(Double gap) {
        this.gap = gap;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalShelfs(Double totalShelfs) {
        this.totalShelfs = totalShelfs;
    }

}
