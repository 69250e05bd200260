/*
 * Request body with nullable userId and fromDate, which Gson's default settings omit when null.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName

data class SubmitTourPlanCountSummaryModel(
	@SerializedName("userId")
	val userId: String? = "",


	@SerializedName("fromDate")
	val fromDate: String? = "",

	)
