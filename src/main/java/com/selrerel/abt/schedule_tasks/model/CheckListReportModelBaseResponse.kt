/*
 * Wraps checklist reports with a message and status flag as one Gson-decoded response; data stays
 * empty when absent.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CheckListReportModelBaseResponse(

    @JsonFieldName("data")
    var data: ArrayList<CheckListReport> = ArrayList(),
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("status")
    var status: Boolean? = null,

)
