/*
 * Maps a Gson-parsed response carrying a status flag, a message and a list of notes recorded
 * against a lead. The list and each entry in it may be null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

// Data Model [GetLeadNotesBaseResponse]
data class GetLeadNotesBaseResponse(
	@field:JsonFieldName("data")
	val data: List<Data?>? = null,
	@field:JsonFieldName("message")
	val message: String? = null,
	@field:JsonFieldName("status")
	val status: Boolean? = null
) {
	/**
	 * One note with its author, subject, description and type. reportDate and addTime are raw Long
	 * values, and their unit is not defined here.
	 */
	data class Data(
		@field:JsonFieldName("id")
		val id: Int? = null,
		@field:JsonFieldName("leadId")
		val leadId: String? = null,
		@field:JsonFieldName("userId")
		val userId: String? = null,
		@field:JsonFieldName("userName")
		val userName: String? = null,
		@field:JsonFieldName("reportDate")
		val reportDate: Long? = null,
		@field:JsonFieldName("rsubject")
		val rsubject: String? = null,
		@field:JsonFieldName("rdescription")
		val rdescription: String? = null,
		@field:JsonFieldName("rtype")
		val rtype: String? = null,
		@field:JsonFieldName("addTime")
		val addTime: Long? = null
	)
}
