/*
 * Holds a leaderboard reply read by Gson: a status flag, a message and a Data block with four
 * agent lists, each under its own JSON key but sharing one row type.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName

data class LeaderBoardBaseResponse(
	@SerializedName("data")
	val data: Data = Data(),

	@SerializedName("message")
	val message: String = "",

	@SerializedName("status")
	val status: Boolean = false
) {

	data class Data(

		@SerializedName("skuWise")
		val skuWise: List<LeaderBoardModel> = listOf(),

		@SerializedName("amountWise")
		val amountWise: List<LeaderBoardModel> = listOf(),

		@SerializedName("ruFactorWise")
		val ruFactorWise: List<LeaderBoardModel> = listOf(),

		@SerializedName("obCountWise")
		val obCountWise: List<LeaderBoardModel> = listOf()


	) {

		/**
		 * One agent row; achievedPer is a Double taken as sent, and nothing here derives it from
		 * targetSku and achievedSku.
		 */
		data class LeaderBoardModel(
			@SerializedName("agentId")
			val agentId: String = "",


			@SerializedName("agentName")
			val agentName: String = "",


			@SerializedName("targetSku")
			val targetSku: Double = 0.0,

			@SerializedName("achievedSku")
			val achievedSku: Double = 0.0,

			@SerializedName("achievedPer")
			val achievedPer: Double = 0.0
		)
	}
}
