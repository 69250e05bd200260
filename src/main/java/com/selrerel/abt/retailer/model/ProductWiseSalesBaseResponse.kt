/*
 * Gson envelope for a product sales reply: a status flag, a message and a list of per-product
 * rows.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

data class ProductWiseSalesBaseResponse(
    @SerializedName("data")
    val `data`: List<ProductWiseSalesDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
