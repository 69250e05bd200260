/*
 * Carries a user id and an order date range as Strings, each mapped by Gson to its annotated JSON
 * key.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitLatestPurchaseOrderModel(
    @field:JsonFieldName("userId")
    val userId: String = "",
    @field:JsonFieldName("orderFrom")
    val orderFrom: String = "",
    @field:JsonFieldName("orderTo")
    val orderTo: String = ""
)
