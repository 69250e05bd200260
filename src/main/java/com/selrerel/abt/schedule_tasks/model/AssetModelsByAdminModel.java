/*
 * Describes one asset model with its warranty days and numeric status, plus the brand and category
 * it belongs to, each given as an id and a name, all filled by Gson. isSelected is a local UI flag
 * with no annotations, read and changed only through its accessor pair.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetModelsByAdminModel {
    @Expose
    @SerializedName(value = "modelId")
    public Integer modelId;
    @Expose
    @SerializedName(value = "model")
    public String model;
    @Expose
    @SerializedName(value = "warrantyDays")
    public Integer warrantyDays;
    @Expose
    @SerializedName(value = "status")
    public Integer status;
    @Expose
    @SerializedName(value = "brandId")
    public Integer brandId;
    @Expose
    @SerializedName(value = "brandName")
    public String brandName;
    @Expose
    @SerializedName(value = "categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName(value = "categoryName")
    public String categoryName;

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
