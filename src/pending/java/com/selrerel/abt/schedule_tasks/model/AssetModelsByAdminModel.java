package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Asset model row carrying its brand and category ids and names. The Integer status here is
 * distinct from a response's Boolean status.
 */
public class AssetModelsByAdminModel {
    @Expose
    @JsonKeyName(value = "modelId")
    public Integer modelId;
    @Expose
    @JsonKeyName(value = "model")
    public String model;
    @Expose
    @JsonKeyName(value = "warrantyDays")
    public Integer warrantyDays;
    @Expose
    @JsonKeyName(value = "status")
    public Integer status;
    @Expose
    @JsonKeyName(value = "brandId")
    public Integer brandId;
    @Expose
    @JsonKeyName(value = "brandName")
    public String brandName;
    @Expose
    @JsonKeyName(value = "categoryId")
    public Integer categoryId;
    @Expose
    @JsonKeyName(value = "categoryName")
    public String categoryName;

    /**
     * UI selection flag only: it has no JSON annotation and is not part of the server payload.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
