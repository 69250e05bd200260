/*
 * One store space record per category, read from StoreSpaceSurveyReportDetailsBaseResponse, with a
 * record id, store id, space value, status code and add time; it exposes getters only.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreSpaceSurveyReportModel {
    /**
     * A Long, so numeric values beyond the Integer range parse without overflow; the key is
     * written all in lower case, addtime.
     */
    @Expose
    @SerializedName("addtime")
    public Long addtime;
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName("categoryName")
    public String categoryName;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("space")
    public Double space;
    /**
     * This status is an Integer, unlike the Boolean status on the response wrapper.
     */
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("storeId")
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
