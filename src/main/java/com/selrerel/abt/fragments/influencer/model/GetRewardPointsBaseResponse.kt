package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so the no-argument form holds an empty list, empty message and false
 * status.
 */
data class GetRewardPointsBaseResponse(
    @c_2("data") val data: List<Data> = listOf(),
    @c_2("message") val message: String = "",
    @c_2("status") val status: Boolean = false
) {
    /**
     * This status is an Int, while the outer status is a Boolean.
     */
    data class Data(
        @c_2("userId") val userId: String = "",
        @c_2("rewardPoints") val rewardPoints: Double = 0.0,
        @c_2("status") val status: Int = 0,
        @c_2("adminId") val adminId: String = "",
        @c_2("addTime") val addTime: Long = 0
    )
}
