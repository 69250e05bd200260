package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the other responses, data is nullable here, so an explicit null in the payload can still
 * arrive despite the Data() default.
 */
data class GetStoreCreditLimitByIdBaseResponse(
	@field:c_2("data")
val data: Data? = Data(),
	@field:c_2("message")
	val message: String = "",
	@field:c_2("status")
	val status: Boolean = false
){
	data class Data(

	@field:c_2("userId")
	val userId: String = "",

	@field:c_2("userType")
	val userType: Int = 0,

	@field:c_2("userName")
	val userName: String = "",

	@field:c_2("adminId")
	val adminId: String = "",

	@field:c_2("creditLimit")
	val creditLimit: Double = 0.0,

	@field:c_2("creditBalance")
	val creditBalance: Double = 0.0,

	@field:c_2("updatetime")
	val updatetime: Long = 0L,

	@field:c_2("status")
	val status: Int = 0
)
}
