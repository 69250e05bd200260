package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a missing key in the payload leaves zero, empty or false rather
 * than failing; status false is also the default.
 */
data class GetOutletPreviousInventoryBaseResponse(
	@field:c_2("data")
	val data: Data = Data(),
	@field:c_2("message")
	val message: String = "",
	@field:c_2("status")
	val status: Boolean = false
){
	data class Data(

	@field:c_2("productId")
	val productId: Int = 0,

	@field:c_2("pieces")
	val pieces: Int = 0,

	@field:c_2("expiryOuter")
	val expiryOuter: Int = 0,

	@field:c_2("expiryCase")
	val expiryCase: Int = 0,

	@field:c_2("deliveredTotalQuantity")
	val deliveredTotalQuantity: Double = 0.0
)
}
