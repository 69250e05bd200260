package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable yet default to an empty string.
 */
data class SubmitTourPlanCountSummaryModel(
	@c_2("userId")
	val userId: String? = "",


	@c_2("fromDate")
	val fromDate: String? = "",

	)
