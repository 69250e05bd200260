/*
 * Gson response model holding a status flag, a message and a list of gift entries, each mapped
 * field by field through its SerializedName key.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every property give a no-argument constructor, and an omitted "data" array leaves an
 * empty list.
 */
data class GetRewardPointsAndGiftsBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * One gift entry; rewardPoints is fractional, and the three time fields are Long.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("giftName")
        val giftName: String = "",
        @SerializedName("rewardPoints")
        val rewardPoints: Double = 0.0,
        @SerializedName("giftImage")
        val giftImage: String = "",
        @SerializedName("startDate")
        val startDate: Long = 0,
        @SerializedName("endDate")
        val endDate: Long = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("addTime")
        val addTime: Long = 0
    )
}
