/*
 * Gson-mapped response holding a list of reward point entries with a message and status flag.
 * Because every field has a default, Kotlin generates a no-argument constructor, so keys missing
 * from the JSON keep these defaults.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

data class GetRewardPointsBaseResponse(
    @SerializedName("data") val data: List<Data> = listOf(),
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: Boolean = false
) {
    /**
     * One entry per user: points as a Double, plus an integer status, admin id and Long addTime.
     */
    data class Data(
        @SerializedName("userId") val userId: String = "",
        @SerializedName("rewardPoints") val rewardPoints: Double = 0.0,
        @SerializedName("status") val status: Int = 0,
        @SerializedName("adminId") val adminId: String = "",
        @SerializedName("addTime") val addTime: Long = 0
    )
}
