package com.selrerel.abt.survey_reports.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One shelf-share line per category; the numeric fields are all Doubles, allowing fractional shelf
 * counts.
 */
public class ShelfShareReportEntitySurveyModel {
    @Expose
    @JsonKeyName("agreedShare")
    public Double agreedShare;
    @Expose
    @JsonKeyName("agreedShelfs")
    public Double agreedShelfs;
    @Expose
    @JsonKeyName("categoryId")
    public Integer categoryId;
    @Expose
    @JsonKeyName("filledShelfs")
    public Double filledShelfs;
    /**
     * Stored as given; nothing here derives it from agreedShelfs and filledShelfs, so callers keep
     * them consistent.
     */
    @Expose
    @JsonKeyName("gap")
    public Double gap;
    @Expose
    @JsonKeyName("remark")
    public String remark;
    @Expose
    @JsonKeyName("totalShelfs")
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
