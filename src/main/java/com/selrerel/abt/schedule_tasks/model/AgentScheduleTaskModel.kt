/*
 * Holds an agent ID, a numeric status, start and end dates kept as strings, and pjp. Gson maps
 * each nullable property by key.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class AgentScheduleTaskModel(
    @SerializedName("agentId")
     var agentId: String? = null,
    @SerializedName("status")
     var status: Int? = null,
    @SerializedName("startDate")
     var startDate: String? = null,
    @SerializedName("endDate")
     var endDate: String? = null,
    @SerializedName("pjp")
     var pjp: Int? = null
)
