package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Asset contract details with numeric start and end dates. The misspelt key "contratcTypeList"
 * must match the server's JSON exactly.
 */
public class AssetContractTypesDataModel {

    @Expose
    @JsonKeyName(value = "assetId")
    public Integer assetId;
    @Expose
    @JsonKeyName(value = "assetSlNo")
    public String assetSlNo;
    @Expose
    @JsonKeyName(value = "endDate")
    public Long endDate;
    @Expose
    @JsonKeyName(value = "serviceContractName")
    public String serviceContractName;
    @Expose
    @JsonKeyName(value = "startDate")
    public Long startDate;
    @Expose
    @JsonKeyName(value = "contratcTypeList")
    public List<AssetContractTypesModel> contratcTypeList = null;

}
