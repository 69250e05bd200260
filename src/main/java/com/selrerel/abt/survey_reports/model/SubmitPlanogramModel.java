/*
 * Builds the body for a planogram request from an agent id, a store id and a subcategory id.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPlanogramModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("storeId")
    public String storeId;
    @Expose
    @SerializedName("subCategoryId")
    public Integer subCategoryId;

    public SubmitPlanogramModel(String agentId, String storeId, Integer subCategoryId) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.subCategoryId = subCategoryId;
    }

    /**
     * Leaves every field null; Gson can use this constructor when it creates instances.
     */
    public SubmitPlanogramModel() {
    }
}
