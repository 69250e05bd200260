package com.selrerel.abt.retailer.model

import serialization.JsonFieldName

/**
 * Request body asking for an outlet's previous inventory of one product.
 */
data class SubmitOutletPreviousInventoryModel(
    @field:JsonFieldName("outletId")
    val outletId: String = "",
    @field:JsonFieldName("productId")
    val productId: Int = 0
)
