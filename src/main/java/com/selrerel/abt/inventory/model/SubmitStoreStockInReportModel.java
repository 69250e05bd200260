/*
 * Request body for submitting stock-in entries: agent, task, location and app details plus the
 * list of StoreStockInventoryModel lines, each serialized with its exposed fields. Only public
 * fields are declared, so callers fill them directly before handing the object to Gson.
 */
package com.selrerel.abt.inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitStoreStockInReportModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("latitude")//Double
    public Double latitude;

    @Expose
    @SerializedName("longitude")//Double
    public Double longitude;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("stockInDetails")
    public List<StoreStockInventoryModel> stockInDetails = null;

    @Expose
    @SerializedName("adminId")
    public String adminId;
}
