/*
 * Carries a record's id, agent ID string, task ID and report type ID. Gson fills each property
 * from the JSON key of the same name.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class AgentIdModel (
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("agentId")
     var agentId: String? = null,
 @SerializedName("taskId")
     var taskId: Int? = null,
 @SerializedName("reportTypeId")
     var reportTypeId: Int? = null
)
