package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Tasks of the outlets that match a filter, one Data per task.
 */
data class TasksByOutletBasedFilterBaseResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
) {
    data class Data(
        @SerializedName("taskTitle")
        val taskTitle: String?,
        @SerializedName("taskTypeName")
        val taskTypeName: String?,
        @SerializedName("taskCategoryName")
        val taskCategoryName: String?,
        @SerializedName("assetName")
        val assetName: String?,
        @SerializedName("clientName")
        val clientName: String?,
        @SerializedName("agentName")
        val agentName: String?,
        @SerializedName("startTime")
        val startTime: Long?,
        @SerializedName("taskStatus")
        val taskStatus: Int
    )
}
