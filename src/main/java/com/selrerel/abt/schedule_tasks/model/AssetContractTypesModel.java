/*
 * One contract-type option in an asset's contract list: a numeric settingsId with a taskName and
 * taskValue pair, all public and filled by Gson.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetContractTypesModel {
    @Expose
    @SerializedName(value = "settingsId")
    public Integer settingsId;
    @Expose
    @SerializedName(value = "taskName")
    public String taskName;
    @Expose
    @SerializedName(value = "taskValue")
    public String taskValue;

}
