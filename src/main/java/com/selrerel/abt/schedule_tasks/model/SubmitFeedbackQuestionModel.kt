/*
 * Gson request payload for submitting feedback on a task: an overall rating and remark, plus a
 * nested list with one rating per feedback question. Every field has a default, so an instance can
 * be built without arguments.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class SubmitFeedbackQuestionModel(
	@SerializedName("taskId")
	var taskId: Int = 0,
	@SerializedName("complaintId")
	var complaintId: String = "",
	@SerializedName("clientId")
	var clientId: String = "",
	@SerializedName("agentId")
	var agentId: String = "",
	@SerializedName("remark")
	var remark: String = "",
	@SerializedName("addTime")
	var addTime: String = "",
	@SerializedName("rating")
	var rating: Double = 0.0,
	@SerializedName("feedbackDetails")
	var feedbackDetails: List<FeedbackDetail> = emptyList()
) {
	/**
	 * One entry per feedback question. Only rating is mutable, so an entry can be rated after it
	 * is created while its question id and type stay fixed.
	 */
	data class FeedbackDetail(
		@SerializedName("fbQuestionId")
		val fbQuestionId: Int = 0,
		@SerializedName("type")
		val type: Int = 0,
		@SerializedName("rating")
		var rating: Float = 0.0f
	)
}
