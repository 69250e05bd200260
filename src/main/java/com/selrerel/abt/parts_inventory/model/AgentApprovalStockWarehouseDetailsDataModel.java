/*
 * Gson binding for one stock transfer between stores or users, with Long time values, an integer
 * status and a nested list of per-product transfer lines.
 */
package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentApprovalStockWarehouseDetailsDataModel {
    /**
     * Long accepts numbers beyond int range; the field is null when the key is missing.
     */
    @SerializedName("addTime")
    @Expose
    public Long addTime;
    @SerializedName("adminId")
    @Expose
    public String adminId;
    @SerializedName("fromStoreId")
    @Expose
    public String fromStoreId;
    @SerializedName("fromUserId")
    @Expose
    public String fromUserId;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("toStoreId")
    @Expose
    public String toStoreId;
    @SerializedName("toUserId")
    @Expose
    public String toUserId;
    @SerializedName("updatedTime")
    @Expose
    public Long updatedTime;

    /**
     * Holds the per-product lines, each with its own serial-number list; null, not empty, when the
     * key is missing.
     */
    @SerializedName("stockTransferDetails")
    @Expose
    public List<AgentApprovalStockWarehouseStockTransferDetailModel> stockTransferDetails = null;
}
