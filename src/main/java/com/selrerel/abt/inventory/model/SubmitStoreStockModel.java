/*
 * Request body for submitting store stock, with the same agent, task, location and app fields as
 * the stock-in payload. It differs only in carrying the StoreStockInventoryModel lines under the
 * key stockDetails instead of stockInDetails, so the two classes are not interchangeable in JSON.
 */
package com.selrerel.abt.inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitStoreStockModel {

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
    @SerializedName("stockDetails")
    public List<StoreStockInventoryModel> stockDetails = null;

    @Expose
    @SerializedName("adminId")
    public String adminId;
}
