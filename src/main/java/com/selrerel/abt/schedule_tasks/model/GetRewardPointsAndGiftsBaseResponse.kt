package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The data field defaults to an empty list, so "no gifts" and "list not supplied" look the same to
 * callers.
 */
data class GetRewardPointsAndGiftsBaseResponse(
    @c_2("data")
    val `data`: List<Data> = listOf(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * rewardPoints is a Double, so fractional point values are kept. The start and end dates are
     * Long values that default to 0.
     */
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("giftName")
        val giftName: String = "",
        @c_2("rewardPoints")
        val rewardPoints: Double = 0.0,
        @c_2("giftImage")
        val giftImage: String = "",
        @c_2("startDate")
        val startDate: Long = 0,
        @c_2("endDate")
        val endDate: Long = 0,
        @c_2("status")
        val status: Int = 0,
        @c_2("adminId")
        val adminId: String = "",
        @c_2("addTime")
        val addTime: Long = 0
    )
}
