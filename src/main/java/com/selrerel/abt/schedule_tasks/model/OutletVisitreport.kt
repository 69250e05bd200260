/*
 * Gson model of one visit report: its task, the agent and client involved, an attached file and
 * when it was added.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable and defaults to null, so any key absent from the JSON stays null.
 */
data class OutletVisitreport(
	@JsonFieldName("id")
	var id: Int? = null,

	@JsonFieldName("taskId")
	var taskId: Int? = null,

	@JsonFieldName("agentId")
	var agentId: String? = null,

	@JsonFieldName("agentName")
	var agentName: String? = null,

	@JsonFieldName("clientId")
	var clientId: String? = null,

	@JsonFieldName("clientName")
	var clientName: String? = null,

	@JsonFieldName("filePath")
	var filePath: String? = null,

	@JsonFieldName("fileType")
	var fileType: Int? = null,

	@JsonFieldName("addTime")
	var addTime: Long? = null
)
