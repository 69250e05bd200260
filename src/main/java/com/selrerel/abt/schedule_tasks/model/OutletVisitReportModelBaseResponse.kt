/*
 * Gson wrapper holding one outlet visit report plus a message and status flag.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * data defaults to an all-null report rather than null.
 */
data class OutletVisitReportModelBaseResponse(


	@JsonFieldName("data")
	var data: OutletVisitreport? = OutletVisitreport(),

	@JsonFieldName("message")
	var message: String? = null,

	@JsonFieldName("status")
	var status: Boolean? = null
)
