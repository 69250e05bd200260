package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so the class can be built with no arguments and filled in later.
 * The overall rating is a Double, while each detail rating is a Float.
 */
data class SubmitFeedbackQuestionModel(
	@c_2("taskId")
	var taskId: Int = 0,
	@c_2("complaintId")
	var complaintId: String = "",
	@c_2("clientId")
	var clientId: String = "",
	@c_2("agentId")
	var agentId: String = "",
	@c_2("remark")
	var remark: String = "",
	@c_2("addTime")
	var addTime: String = "",
	@c_2("rating")
	var rating: Double = 0.0,
	@c_2("feedbackDetails")
	var feedbackDetails: List<FeedbackDetail> = emptyList()
) {
	/**
	 * Only rating is mutable, so question id and type stay fixed once built.
	 */
	data class FeedbackDetail(
		@c_2("fbQuestionId")
		val fbQuestionId: Int = 0,
		@c_2("type")
		val type: Int = 0,
		@c_2("rating")
		var rating: Float = 0.0f
	)
}
