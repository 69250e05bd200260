/*
 * Gson model for a leaderboard response, in which a status flag and message wrap a list of rows,
 * each pairing a target with its achieved count and percentage for one month and year.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName

data class TargetAchivementLeaderboardBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = emptyList(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Every parameter has a default, so an absent JSON key keeps that default rather than becoming
     * null.
     */
    data class Data(
        @SerializedName("mc_id")
        val mcId: String = "",
        @SerializedName("mc_name")
        val mcName: String = "",
        @SerializedName("target")
        val target: Int = 0,
        @SerializedName("achieved")
        val achieved: Int = 0,
        @SerializedName("achievedPercentage")
        val achievedPercentage: Double = 0.0,
        @SerializedName("month")
        val month: Int = 0,
        @SerializedName("year")
        val year: Int = 0
    )
}
