package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * List wrapper for asset models. data is null, not empty, when the key is absent.
 */
public class AssetModelsByAdminBaseResponse {
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;
    @Expose
    @JsonKeyName(value = "data")
    public List<AssetModelsByAdminModel> data = null;

}
