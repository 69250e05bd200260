/*
 * Response wrapper whose data holds one AssetContractTypesDataModel, together with message and a
 * nullable Boolean status. Gson fills the public fields and the getters return them unchanged.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetContractTypesBaseResponse {
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;
    @Expose
    @SerializedName(value = "data")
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
