/*
 * Gson request body for a store QR-code submission; ids may be null but default to empty strings.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitStorewiseQRCodeModel(
    @field:JsonFieldName("storeId")  val storeId: String? = "",
    @field:JsonFieldName("adminId")  val adminId: String? ="",
    @field:JsonFieldName("status")  val status: Int = 0
)
