/*
 * Contract details for one asset as Gson maps them: the asset id and serial, a service contract
 * name, start and end values held as Long, and the list of contract types. The field and its
 * annotation use the spelling contratcTypeList, and Gson matches that exact key in the JSON.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetContractTypesDataModel {

    @Expose
    @SerializedName(value = "assetId")
    public Integer assetId;
    @Expose
    @SerializedName(value = "assetSlNo")
    public String assetSlNo;
    @Expose
    @SerializedName(value = "endDate")
    public Long endDate;
    @Expose
    @SerializedName(value = "serviceContractName")
    public String serviceContractName;
    @Expose
    @SerializedName(value = "startDate")
    public Long startDate;
    @Expose
    @SerializedName(value = "contratcTypeList")
    public List<AssetContractTypesModel> contratcTypeList = null;

}
