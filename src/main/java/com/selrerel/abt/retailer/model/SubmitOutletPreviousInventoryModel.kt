/*
 * Pairs an outlet id with a numeric product id, which default to empty and 0.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitOutletPreviousInventoryModel(
    @field:JsonFieldName("outletId")
    val outletId: String = "",
    @field:JsonFieldName("productId")
    val productId: Int = 0
)
