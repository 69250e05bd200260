package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike GetRewardPointsBaseResponse, no field has a default, so all three must be supplied.
 */
data class DataVoucherResponse(
    @c_2("data") val data: VoucherData,
    @c_2("message") val message: String,
    @c_2("status") val status: Boolean
)
