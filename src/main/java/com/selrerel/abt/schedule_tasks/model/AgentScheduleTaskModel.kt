package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null, so an empty payload yields an all-null instance.
 */
data class AgentScheduleTaskModel(
    @c_2("agentId")
     var agentId: String? = null,
    @c_2("status")
     var status: Int? = null,
    @c_2("startDate")
     var startDate: String? = null,
    @c_2("endDate")
     var endDate: String? = null,
    @c_2("pjp")
     var pjp: Int? = null
)
