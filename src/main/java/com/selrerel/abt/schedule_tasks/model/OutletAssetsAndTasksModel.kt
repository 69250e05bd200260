package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * A missing data field defaults to an empty Data, and status to null, not false.
 */
data class OutletAssetsAndTasksModel(

	@JsonFieldName("data")
	var data: Data? = Data(),

	@JsonFieldName("message")
	var message: String? = null,

	@JsonFieldName("status")
	var status: Boolean? = null
) {
	// The saved record's payload; no screen reads its members.
	class Data
}
