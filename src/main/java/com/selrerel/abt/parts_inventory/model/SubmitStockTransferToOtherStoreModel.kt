package com.selrerel.abt.parts_inventory.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Stock transfer to another store. Quantities and source default to 0, strings to empty, the
 * serial list to empty. productHasSlNo is a String, not Boolean.
 */
data class SubmitStockTransferToOtherStoreModel(

    @field:c_2(value = "stockId")
    val stockId: String = "",

    @field:c_2(value = "agentId")
    val agentId: String = "",

    @field:c_2(value= "assignStockQty")
    val assignStockQty: Int = 0,

    @field:c_2(value = "productHasSlNo")
    val productHasSlNo: String = "",

    @field:c_2(value = "storeId")
    val storeId: String = "",

    @field:c_2(value = "adminId")
    val adminId: String = "",

    @field:c_2(value = "toStoreId")
    val toStoreId: String = "",

    @field:c_2(value = "source")
    val source: Int = 0,

    @field:c_2(value = "productslNoStatusDetails")
    val productslNoStatusDetails: List<AgentApprovalStockTransferProductSlNoDetailModel> = emptyList()
)
