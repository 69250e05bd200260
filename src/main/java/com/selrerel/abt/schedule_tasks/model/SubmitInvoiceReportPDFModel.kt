package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Zero and empty defaults are sent as-is unless set.
 */
data class SubmitInvoiceReportPDFModel(
	@c_2("reportId")
	val reportId: Int = 0,
	@c_2("adminId")
	val adminId: String = "",
	@c_2("type")
	val type: Int = 0
)
