/*
 * Describes a stock transfer to another store for Gson: the stock and quantity, the source and
 * target store ids, agent and admin ids, and per-product serial-number status entries.
 */
package com.selrerel.abt.parts_inventory.model

import com.google.gson.annotations.SerializedName

/**
 * assignStockQty and source are integers, while productHasSlNo is a string; every field defaults
 * to an empty or zero value, and the list to empty rather than null.
 */
data class SubmitStockTransferToOtherStoreModel(

    @field:SerializedName(value = "stockId")
    val stockId: String = "",

    @field:SerializedName(value = "agentId")
    val agentId: String = "",

    @field:SerializedName(value= "assignStockQty")
    val assignStockQty: Int = 0,

    @field:SerializedName(value = "productHasSlNo")
    val productHasSlNo: String = "",

    @field:SerializedName(value = "storeId")
    val storeId: String = "",

    @field:SerializedName(value = "adminId")
    val adminId: String = "",

    @field:SerializedName(value = "toStoreId")
    val toStoreId: String = "",

    @field:SerializedName(value = "source")
    val source: Int = 0,

    @field:SerializedName(value = "productslNoStatusDetails")
    val productslNoStatusDetails: List<AgentApprovalStockTransferProductSlNoDetailModel> = emptyList()
)
