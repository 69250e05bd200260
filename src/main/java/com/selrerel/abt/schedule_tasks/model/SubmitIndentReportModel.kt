package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Dates are plain strings with no format check, and both default to empty.
 */
data class
SubmitIndentReportModel(
        @c_2("agentId")
        val agentId: String = "",
        @c_2("roleId")
        val roleId: Int = 0,
        @c_2("fromDate")
        val fromDate: String = "",
        @c_2("toDate")
        val toDate: String = ""

)
