/*
 * Holds a work-and-achievement report for an outlet, laid out like the welcome-kit payload. It has
 * free-text work and achievement fields but no status, delivery or image data. Each property
 * defaults to an empty string or zero.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitAgrevWorkAndAchievementModel(
    @JsonFieldName("agentId")
    val agentId: String="",
    @JsonFieldName("outletId")
    val outletId: String="",
    @JsonFieldName("outletName")
    val outletName: String="",
    @JsonFieldName("work")
    val work: String="",
    @JsonFieldName("achievement")
    val achievement: String="",
    @JsonFieldName("taskId")
    val taskId: Int=0,
    @JsonFieldName("longitude")
    val longitude: Double=0.0,
    @JsonFieldName("latitude")
    val latitude: Double=0.0,
    @JsonFieldName("appVersion")
    val appVersion: String="",
    @JsonFieldName("address")
    val address: String="",
)
