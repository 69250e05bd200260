package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The list defaults to empty, so an absent data key reads as no QR codes.
 */
data class GetStoreWiseQRCodeBaseResponse(
	@field:c_2("data")
val data: List<Data> = emptyList(),
	@field:c_2("message")
	val message: String = "",
	@field:c_2("status")
	val status: Boolean = false
){
	data class Data(

	@field:c_2("id")
	val id: Int = 0,

	@field:c_2("storeId")
	val storeId: String = "",

	@field:c_2("storeName")
	val storeName: String = "",

	@field:c_2("qrCode")
	val qrCode: String = "",

	@field:c_2("addTime")
	val addTime: Long = 0L,

	@field:c_2("status")
	val status: Int = 0,

	@field:c_2("adminId")
	val adminId: String = ""
)
}
