/*
 * Carries three ids for Gson; only customerId has a default, so storeId and userId must be given,
 * possibly as null.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

data class SubmitProductWiseSalesModel(
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("customerId")
    val customerId: String? = null
)
