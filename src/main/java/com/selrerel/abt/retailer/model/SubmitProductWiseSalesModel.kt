package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both ids are nullable and have no defaults, so every caller must pass them explicitly.
 */
data class SubmitProductWiseSalesModel(
    @c_2("storeId")
    val storeId: String?,
    @c_2("userId")
    val userId: String?,
    @c_2("customerId")
    val customerId: String? = null
)
