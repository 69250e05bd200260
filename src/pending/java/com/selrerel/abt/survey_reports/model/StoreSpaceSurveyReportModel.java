package com.selrerel.abt.survey_reports.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One stored space entry for a category at a store.
 */
public class StoreSpaceSurveyReportModel {
    @Expose
    @JsonKeyName("addtime")
    public Long addtime;
    @Expose
    @JsonKeyName("categoryId")
    public Integer categoryId;
    @Expose
    @JsonKeyName("categoryName")
    public String categoryName;
    @Expose
    @JsonKeyName("id")
    public Integer id;
    @Expose
    @JsonKeyName("space")
    public Double space;
    @Expose
    @JsonKeyName("status")
    public Integer status;
    @Expose
    @JsonKeyName("storeId")
    public String storeId;

    public Long getAddtime() {
        return addtime;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getId() {
        return id;
    }

    public Double getSpace() {
        return space;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }
}
