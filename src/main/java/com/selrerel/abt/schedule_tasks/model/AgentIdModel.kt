package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so a payload missing any key still maps.
 */
data class AgentIdModel (
    @c_2("id")
    val id: Int? = null,
    @c_2("agentId")
     var agentId: String? = null,
 @c_2("taskId")
     var taskId: Int? = null,
 @c_2("reportTypeId")
     var reportTypeId: Int? = null
)
