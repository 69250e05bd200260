/*
 * Holds the Gson-mapped JSON reply listing feedback questions, where a status flag and message
 * wrap a list of Data entries.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class GetFeedbackQuestionsBaseResponse(
    @SerializedName("data")
    val data: List<Data> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * sNo and sno bind to two separate JSON keys because Gson matches names case-sensitively, so
     * each is filled only from its own key.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("feedbackQuestion")
        val feedbackQuestion: String = "",
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("sNo")
        val sNo: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("addTime")
        val addTime: Long = 0,
        @SerializedName("sno")
        val sno: Int = 0
    )
}
