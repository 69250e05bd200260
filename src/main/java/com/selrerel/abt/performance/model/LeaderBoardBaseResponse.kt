package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a response missing "data", "message" or "status" still builds,
 * with empty lists and status false.
 */
data class LeaderBoardBaseResponse(
	@c_2("data")
	val data: Data = Data(),

	@c_2("message")
	val message: String = "",

	@c_2("status")
	val status: Boolean = false
) {

	/**
	 * Four separate rankings; an absent one parses as an empty list, never null.
	 */
	data class Data(

		@c_2("skuWise")
		val skuWise: List<LeaderBoardModel> = listOf(),

		@c_2("amountWise")
		val amountWise: List<LeaderBoardModel> = listOf(),

		@c_2("ruFactorWise")
		val ruFactorWise: List<LeaderBoardModel> = listOf(),

		@c_2("obCountWise")
		val obCountWise: List<LeaderBoardModel> = listOf()


	) {

		data class LeaderBoardModel(
			@c_2("agentId")
			val agentId: String = "",


			@c_2("agentName")
			val agentName: String = "",


			@c_2("targetSku")
			val targetSku: Double = 0.0,

			@c_2("achievedSku")
			val achievedSku: Double = 0.0,

			@c_2("achievedPer")
			val achievedPer: Double = 0.0
		)
	}
}
