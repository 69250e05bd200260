/*
 * Models the JSON reply for one store's credit limit, with a status flag, a message and a nested
 * Data record of limit and balance.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

data class GetStoreCreditLimitByIdBaseResponse(
	@field:SerializedName("data")
val data: Data? = Data(),
	@field:SerializedName("message")
	val message: String = "",
	@field:SerializedName("status")
	val status: Boolean = false
){
	/**
	 * The inner status is an Int and separate from the outer Boolean status.
	 */
	data class Data(

	@field:SerializedName("userId")
	val userId: String = "",

	@field:SerializedName("userType")
	val userType: Int = 0,

	@field:SerializedName("userName")
	val userName: String = "",

	@field:SerializedName("adminId")
	val adminId: String = "",

	@field:SerializedName("creditLimit")
	val creditLimit: Double = 0.0,

	@field:SerializedName("creditBalance")
	val creditBalance: Double = 0.0,

	@field:SerializedName("updatetime")
	val updatetime: Long = 0L,

	@field:SerializedName("status")
	val status: Int = 0
)
}
