package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so a payload missing any field still yields an instance, with an
 * empty list, empty message and false status.
 */
data class GetOpportunityStagesBaseResponse(
    @c_2("data")
    val `data`: List<Data> = emptyList(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * Absent fields read as zero or empty string, so zero ids cannot be told apart from missing
     * ones.
     */
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("opportunityName")
        val opportunityName: String = "",
        @c_2("adminId")
        val adminId: String = "",
        @c_2("reportName")
        val reportName: String = "",
        @c_2("reportId")
        val reportId: Int = 0,
        @c_2("staticReportId")
        val staticReportId: Int = 0,
        @c_2("checkListReportId")
        val checkListReportId: Int = 0,
        @c_2("reportType")
        val reportType: Int = 0,
        @c_2("status")
        val status: Int = 0,
        @c_2("updatedTime")
        val updatedTime: Long = 0L,
        @c_2("submittedReportId")
        val submittedReportId: Int = 0
    )
}
