/*
 * Gson-mapped gift record with an id, a name, an image string, the gift's reward points as a
 * Double, start and end dates as Long values, an integer status, and the admin id and addTime.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

data class GiftsData(
    @SerializedName("id") val id: Int,
    @SerializedName("giftName") val giftName: String,
    @SerializedName("rewardPoints") val rewardPoints: Double,
    @SerializedName("giftImage") val giftImage: String,
    @SerializedName("startDate") val startDate: Long,
    @SerializedName("endDate") val endDate: Long,
    @SerializedName("status") val status: Int,
    @SerializedName("adminId") val adminId: String,
    @SerializedName("addTime") val addTime: Long
)
