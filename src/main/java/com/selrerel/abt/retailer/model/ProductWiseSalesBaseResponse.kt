package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * No defaults here, so every one of these keys must be present for construction.
 */
data class ProductWiseSalesBaseResponse(
    @c_2("data")
    val `data`: List<ProductWiseSalesDataModel>,
    @c_2("message")
    val message: String,
    @c_2("status")
    val status: Boolean
)
