/*
 * Holds a JSON response of outlet stock products with a message and a status flag, mapped by Gson
 * field names.
 */
package com.selrerel.abt.inventory.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class OutletStockListDataModel(
    @field:JsonFieldName("data")
    val data: List<OutletStockProduct>? = null,

    @field:JsonFieldName("message")
    val message: String? = null,

    @field:JsonFieldName("status")
    val status: Boolean? = null
)
