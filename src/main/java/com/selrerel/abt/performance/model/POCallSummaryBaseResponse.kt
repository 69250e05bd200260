/*
 * Holds a call summary reply read by Gson: a status flag, a message and one Data block of counts
 * and totals.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName

data class POCallSummaryBaseResponse(
	@SerializedName("data")
	val data: Data = Data(),

	@SerializedName("message")
	val message: String = "",

	@SerializedName("status")
	val status: Boolean = false
) {

	/**
	 * The call counts are Int, while productivityPer, ru and amount are Double, each defaulting to
	 * zero.
	 */
	data class Data(

		@SerializedName("callPlan")
		val callPlan: Int = 0,


		@SerializedName("callMade")
		val callMade: Int = 0,


		@SerializedName("callProductive")
		val callProductive: Int = 0,

		@SerializedName("productivityPer")
		val productivityPer: Double = 0.0,

		@SerializedName("ru")
		val ru: Double = 0.0,

		@SerializedName("amount")
		val amount: Double = 0.0

	)
}
