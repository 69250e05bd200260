package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * No field has a default; dates and addTime are Long values whose unit is not stated here.
 */
data class GiftsData(
    @c_2("id") val id: Int,
    @c_2("giftName") val giftName: String,
    @c_2("rewardPoints") val rewardPoints: Double,
    @c_2("giftImage") val giftImage: String,
    @c_2("startDate") val startDate: Long,
    @c_2("endDate") val endDate: Long,
    @c_2("status") val status: Int,
    @c_2("adminId") val adminId: String,
    @c_2("addTime") val addTime: Long
)
