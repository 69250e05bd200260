package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * rewardPoints is a Double, so it can hold fractional points, unlike the Int voucherRequired.
 */
data class VoucherData(
    @c_2("voucherRequired")
    val voucherRequired: Int,
    @c_2("rewardPoints")
    val rewardPoints: Double,
    @c_2("productName")
    val productName: String
)
