/*
 * Request body for a warehouse stock approval status, which Gson turns into a JSON object with the
 * keys id, toUserId and status.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentWareHouseStockApprovalStatus {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("toUserId")
    private String toUserId;

    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * Gson needs this no-argument constructor to build instances from JSON; the fields have no
     * setters, so other code fills them only through the three-argument constructor.
     */
    public SubmitAgentWareHouseStockApprovalStatus(){

    }

    public SubmitAgentWareHouseStockApprovalStatus(Integer id, String toUserId, Integer status) {
        this.id = id;
        this.toUserId = toUserId;
        this.status = status;
    }
}
