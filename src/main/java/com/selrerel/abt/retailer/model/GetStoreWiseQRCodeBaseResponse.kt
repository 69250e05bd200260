/*
 * Models the JSON reply that lists a store's QR code records, with a status flag and a message.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

data class GetStoreWiseQRCodeBaseResponse(
	@field:SerializedName("data")
val data: List<Data> = emptyList(),
	@field:SerializedName("message")
	val message: String = "",
	@field:SerializedName("status")
	val status: Boolean = false
){
	/**
	 * Each record ties one QR code string to a store by storeId and storeName.
	 */
	data class Data(

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("storeId")
	val storeId: String = "",

	@field:SerializedName("storeName")
	val storeName: String = "",

	@field:SerializedName("qrCode")
	val qrCode: String = "",

	@field:SerializedName("addTime")
	val addTime: Long = 0L,

	@field:SerializedName("status")
	val status: Int = 0,

	@field:SerializedName("adminId")
	val adminId: String = ""
)
}
