package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Wrapper around a single contract-type data object rather than a list. Both data and status may
 * be null when their keys are missing.
 */
public class AssetContractTypesBaseResponse {
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;
    @Expose
    @JsonKeyName(value = "data")
    public AssetContractTypesDataModel data;

    public AssetContractTypesDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
