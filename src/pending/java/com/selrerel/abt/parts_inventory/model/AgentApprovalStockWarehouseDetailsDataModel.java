package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * One stock transfer between stores or users, holding its product lines in stockTransferDetails.
 */
public class AgentApprovalStockWarehouseDetailsDataModel {
    @c_2("addTime")
    @a_2
    public Long addTime;
    @c_2("adminId")
    @a_2
    public String adminId;
    @c_2("fromStoreId")
    @a_2
    public String fromStoreId;
    @c_2("fromUserId")
    @a_2
    public String fromUserId;
    @c_2("id")
    @a_2
    public Integer id;
    @c_2("status")
    @a_2
    public Integer status;
    @c_2("toStoreId")
    @a_2
    public String toStoreId;
    @c_2("toUserId")
    @a_2
    public String toUserId;
    @c_2("updatedTime")
    @a_2
    public Long updatedTime;

    /**
     * Stays null when the key is missing from the payload, so an empty list and an absent one look
     * different.
     */
    @c_2("stockTransferDetails")
    @a_2
    public List<AgentApprovalStockWarehouseStockTransferDetailModel> stockTransferDetails = null;
}
