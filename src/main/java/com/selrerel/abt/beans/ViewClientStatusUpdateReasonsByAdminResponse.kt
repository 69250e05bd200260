/*
 * Holds a Gson-parsed response made of a list of reason records, an optional message and an
 * optional status; each record has nullable id, adminId, statusId and reason fields.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class ViewClientStatusUpdateReasonsByAdminResponse(

	@field:SerializedName("data")
	var data: List<Data>,

	@field:SerializedName("message")
	var message: String?,

	@field:SerializedName("status")
	var status: Boolean?
){
	data class Data(

		@field:SerializedName("id")
		var id: Int?,

		@field:SerializedName("adminId")
		var adminId: String?,

		@field:SerializedName("statusId")
		var statusId: Int?,

		@field:SerializedName("reason")
		var reason: String?,
	)
}
