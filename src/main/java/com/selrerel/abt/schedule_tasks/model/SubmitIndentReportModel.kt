/*
 * Gson request body giving an agent, a role and a date range for an indent report; the dates are
 * plain strings with no format check here.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class
SubmitIndentReportModel(
        @SerializedName("agentId")
        val agentId: String = "",
        @SerializedName("roleId")
        val roleId: Int = 0,
        @SerializedName("fromDate")
        val fromDate: String = "",
        @SerializedName("toDate")
        val toDate: String = ""

)
