/*
 * Carries a task id, an agent id and name, and start and end time strings, each bound by Gson to
 * the JSON key of the same name.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class UpdateTaskInfoNewModel(
    @SerializedName("taskId")
    val taskId:Int = 0,
    @SerializedName("agentId")
    val agentId: String = "",
    @SerializedName("agentName")
    val agentName: String = "",
    @SerializedName("startTimeValue")
    val startTimeValue: String = "",
    @SerializedName("endTimeValue")
    val endTimeValue: String = ""
)
