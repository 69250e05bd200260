/*
 * Holds the JSON reply for one feedback report as Gson-mapped data classes, with a status flag and
 * message wrapping one Data record whose feedbackDetails list holds a FeedbackDetails entry per
 * question.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Only data has no default value, so Kotlin code building this object must always pass it.
 */
data class FeedbackReportResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * addTime stays a raw Long, and feedbackDetails defaults to an empty list.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("taskId")
        val taskId: Int = 0,
        @SerializedName("complaintId")
        val complaintId: String = "",
        @SerializedName("clientId")
        val clientId: String = "",
        @SerializedName("agentId")
        val agentId: String = "",
        @SerializedName("remark")
        val remark: String = "",
        @SerializedName("addTime")
        val addTime: Long = 0,
        @SerializedName("rating")
        val rating: Int = 0,
        @SerializedName("feedbackDetails")
        val feedbackDetails: List<FeedbackDetails> = listOf()
    )

    /**
     * Each entry pairs a question's id and name with its own type and rating.
     */
    data class FeedbackDetails(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("fbQuestionId")
        val fbQuestionId: Int = 0,
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("rating")
        val rating: Int = 0,
        @SerializedName("fbQuestionName")
        val fbQuestionName: String = ""
    )
}
