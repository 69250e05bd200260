/*
 * Gson-mapped response that wraps a VoucherData payload with a message and a boolean status flag.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

data class DataVoucherResponse(
    @SerializedName("data") val data: VoucherData,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Boolean
)
