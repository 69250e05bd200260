/*
 * Carries a user id and a from/to date pair as Gson-named JSON fields for a location-tracking
 * details request.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ViewRealTimeLocationTrackingDetailsRequest(
    @field:JsonFieldName("userId") var userId: String?,
    @field:JsonFieldName("fromDate") var fromDate: String?,
    @field:JsonFieldName("toDate") var toDate: String?
)
