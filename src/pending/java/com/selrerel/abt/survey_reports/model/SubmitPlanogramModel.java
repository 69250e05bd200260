package com.selrerel.abt.survey_reports.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body naming agent, store and subcategory; the empty constructor leaves all three null.
 */
public class SubmitPlanogramModel {
    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("storeId")
    public String storeId;
    @Expose
    @JsonKeyName("subCategoryId")
    public Integer subCategoryId;

    public SubmitPlanogramModel(String agentId, String storeId, Integer subCategoryId) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.subCategoryId = subCategoryId;
    }

    public SubmitPlanogramModel() {
    }
}
