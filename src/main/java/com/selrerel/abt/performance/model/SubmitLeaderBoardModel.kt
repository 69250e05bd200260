/*
 * Request body written by Gson under the agentId, month and year keys.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName

data class SubmitLeaderBoardModel(
	@SerializedName("agentId")
	val agentId: String = "",


	@SerializedName("month")
	val month: Int = 0,

	@SerializedName("year")
	val year: Int = 0,

	)
