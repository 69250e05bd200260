/*
 * Models the JSON reply Gson reads for an outlet's previous inventory: a status flag, a message
 * and one nested Data record.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

data class GetOutletPreviousInventoryBaseResponse(
	@field:SerializedName("data")
	val data: Data = Data(),
	@field:SerializedName("message")
	val message: String = "",
	@field:SerializedName("status")
	val status: Boolean = false
){
	/**
	 * Holds the figures for one product; the counts are whole numbers, and deliveredTotalQuantity
	 * is the only Double.
	 */
	data class Data(

	@field:SerializedName("productId")
	val productId: Int = 0,

	@field:SerializedName("pieces")
	val pieces: Int = 0,

	@field:SerializedName("expiryOuter")
	val expiryOuter: Int = 0,

	@field:SerializedName("expiryCase")
	val expiryCase: Int = 0,

	@field:SerializedName("deliveredTotalQuantity")
	val deliveredTotalQuantity: Double = 0.0
)
}
