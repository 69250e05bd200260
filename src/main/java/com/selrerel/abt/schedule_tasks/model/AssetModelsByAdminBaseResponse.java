/*
 * Wrapper for a list of asset models: message, a nullable Boolean status, and data, a list of
 * AssetModelsByAdminModel that stays null when the key is absent.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetModelsByAdminBaseResponse {
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;
    @Expose
    @SerializedName(value = "data")
    public List<AssetModelsByAdminModel> data = null;

}
