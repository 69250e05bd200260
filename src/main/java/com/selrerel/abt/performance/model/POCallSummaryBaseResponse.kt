package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Absent fields default to zero or empty, so a missing summary reads as no calls.
 */
data class POCallSummaryBaseResponse(
	@c_2("data")
	val data: Data = Data(),

	@c_2("message")
	val message: String = "",

	@c_2("status")
	val status: Boolean = false
) {

	data class Data(

		@c_2("callPlan")
		val callPlan: Int = 0,


		@c_2("callMade")
		val callMade: Int = 0,


		@c_2("callProductive")
		val callProductive: Int = 0,

		@c_2("productivityPer")
		val productivityPer: Double = 0.0,

		@c_2("ru")
		val ru: Double = 0.0,

		@c_2("amount")
		val amount: Double = 0.0

	)
}
