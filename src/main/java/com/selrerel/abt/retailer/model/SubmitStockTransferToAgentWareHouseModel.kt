/*
 * Request body for moving stock into an agent's warehouse, written by Gson under each annotation's
 * key, with per-serial-number entries nested as a list.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and unset fields
 * serialize as empty strings, zeros or an empty list.
 */
data class SubmitStockTransferToAgentWareHouseModel(
    @field:JsonFieldName("stockId") val stockId: String = "",
    @field:JsonFieldName("agentId") val agentId: String = "",
    @field:JsonFieldName("stock") val stock: Int = 0,
    @field:JsonFieldName("assignStockQty") val assignStockQty: Int = 0,
    @field:JsonFieldName("productHasSlNo") val productHasSlNo: String = "",
    @field:JsonFieldName("storeId") val storeId: String = "",
    @field:JsonFieldName("adminId") val adminId: String = "",
    @field:JsonFieldName("agentAccept") val agentAccept: Int = 0,
    @field:JsonFieldName("productslNoStatusDetails") val productslNoStatusDetails: List<ProductslNoStatusDetail> = emptyList(),
) {
    /**
     * One entry of the serial-number list, holding an id, serial, product and status.
     */
    data class ProductslNoStatusDetail(
        @field:JsonFieldName("id") val id: Int = 0,
        @field:JsonFieldName("slNo") val slNo: String = "",
        @field:JsonFieldName("productId") val productId: String = "",
        @field:JsonFieldName("status") val status: Int = 0
    )

}
