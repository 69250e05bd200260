/*
 * Pairs an adminId string with an assetId Integer for Gson; fields are assigned directly, since no
 * constructor is declared.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAssetContractTypesModel {


    @SerializedName(value = "adminId")
    @Expose
    public String adminId;

    @SerializedName(value = "assetId")
    @Expose
    public Integer assetId;
}
