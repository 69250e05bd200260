/*
 * Maps a Gson-parsed response holding a status flag, a message and a list of per-outlet-type
 * entries, each breaking its outlet counts down by status. Every field is nullable with a null
 * default, so keys missing from the JSON come through as null and callers must check each level.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

// Data Model [GetLeadInsightsModelBaseResponse]
data class GetLeadInsightsModelBaseResponse(
	@field:JsonFieldName("data")
	val data: List<Data>? = null,
	@field:JsonFieldName("message")
	val message: String? = null,
	@field:JsonFieldName("status")
	val status: Boolean? = null
) {
	/**
	 * One outlet type's totals. Entries inside outletCountByStatus may themselves be null, so
	 * iterate with null checks.
	 */
	data class Data(
		@field:JsonFieldName("outletType")
		val outletType: Int? = null,
		@field:JsonFieldName("outletTypeName")
		val outletTypeName: String? = null,
		@field:JsonFieldName("outletCountByStatus")
		val outletCountByStatus: List<OutletCountByStatu?>? = null,
		@field:JsonFieldName("createdOutletCount")
		val createdOutletCount: Int? = null,
		@field:JsonFieldName("totalCount")
		val totalCount: Int? = null
	) {
		/**
		 * Outlet count for a single numeric status code, paired with its display name.
		 */
		data class OutletCountByStatu(
			@field:JsonFieldName("status")
			val status: Int? = null,
			@field:JsonFieldName("statusName")
			val statusName: String? = null,
			@field:JsonFieldName("outletCount")
			val outletCount: Int? = null
		)
	}
}
