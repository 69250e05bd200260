package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Month and year default to zero when not set by the caller.
 */
data class SubmitLeaderBoardModel(
	@c_2("agentId")
	val agentId: String = "",


	@c_2("month")
	val month: Int = 0,

	@c_2("year")
	val year: Int = 0,

	)
