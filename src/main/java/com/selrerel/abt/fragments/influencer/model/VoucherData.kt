/*
 * Holds one voucher entry: an integer voucherRequired, a fractional rewardPoints value and a
 * productName, each read from its named JSON key.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

data class VoucherData(
    @SerializedName("voucherRequired")
    val voucherRequired: Int,
    @SerializedName("rewardPoints")
    val rewardPoints: Double,
    @SerializedName("productName")
    val productName: String
)
