package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

data class ViewClientStatusUpdateReasonsByAdminResponse(

	@field:c_2("data")
	var data: List<Data>,

	@field:c_2("message")
	var message: String?,

	@field:c_2("status")
	var status: Boolean?
){
	/**
	 * Each field is nullable, so a missing key in the response leaves that property null rather
	 * than failing.
	 */
	data class Data(

		@field:c_2("id")
		var id: Int?,

		@field:c_2("adminId")
		var adminId: String?,

		@field:c_2("statusId")
		var statusId: Int?,

		@field:c_2("reason")
		var reason: String?,
	)
}
