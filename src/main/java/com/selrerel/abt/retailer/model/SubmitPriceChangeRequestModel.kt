/*
 * Identifies an agent, order, order line and product by String ids, and carries a list of nested
 * pricing details for the price change.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitPriceChangeRequestModel(
    @field:JsonFieldName("agentId")
    val agentId: String = "",
    @field:JsonFieldName("poId")
    val poId: String = "",
    @field:JsonFieldName("podId")
    val podId: String = "",
    @field:JsonFieldName("productId")
    val productId: String = "",
    @field:JsonFieldName("product")
    val product: String = "",
    @field:JsonFieldName("details")
    val details: List<Detail> = emptyList()
) {
    /**
     * Gson reads and writes the key string "quntity", so renaming the Kotlin property leaves the
     * JSON unchanged, while editing the annotation changes it; every amount defaults to 0.0.
     */
    data class Detail(
        @field:JsonFieldName("quntity")
        val quntity: Double = 0.0,
        @field:JsonFieldName("unitPrice")
        val unitPrice: Double = 0.0,
        @field:JsonFieldName("updatedUnitPrice")
        val updatedUnitPrice: Double = 0.0,
        @field:JsonFieldName("totalAmount")
        val totalAmount: Double = 0.0
    )
}
