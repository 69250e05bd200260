/*
 * Gson maps a response holding a status flag, a message and a list of reason entries, each with an
 * id, reason text and adminId. Every field is nullable and defaults to null, so keys missing from
 * the JSON leave it null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class OpportunityReasonsBaseResponse(

	@Suppress("unused")
	@field:JsonFieldName("data")
	val data: List<Data>? = null,

	@Suppress("unused")
	@field:JsonFieldName("message")
	val message: String? = null,

	@Suppress("unused")
	@field:JsonFieldName("status")
	val status: Boolean? = null
) {
	data class Data(

		@Suppress("unused")
		@field:JsonFieldName("id")
		val id: Int? = null,

		@Suppress("unused")
		@field:JsonFieldName("reason")
		val reason: String? = null,

		@Suppress("unused")
		@field:JsonFieldName("adminId")
		val adminId: String? = null
	)
}
