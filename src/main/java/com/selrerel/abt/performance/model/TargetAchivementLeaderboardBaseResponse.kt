package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a missing key yields an empty list, an empty string, false or
 * zero. A zero target or percentage cannot be told apart from an absent one.
 */
data class TargetAchivementLeaderboardBaseResponse(
    @c_2("data")
    val `data`: List<Data> = emptyList(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    data class Data(
        @c_2("mc_id")
        val mcId: String = "",
        @c_2("mc_name")
        val mcName: String = "",
        @c_2("target")
        val target: Int = 0,
        @c_2("achieved")
        val achieved: Int = 0,
        @c_2("achievedPercentage")
        val achievedPercentage: Double = 0.0,
        @c_2("month")
        val month: Int = 0,
        @c_2("year")
        val year: Int = 0
    )
}
