/*
 * Gson request body that selects a report by id, admin and numeric type for an invoice PDF.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class SubmitInvoiceReportPDFModel(
	@SerializedName("reportId")
	val reportId: Int = 0,
	@SerializedName("adminId")
	val adminId: String = "",
	@SerializedName("type")
	val type: Int = 0
)
