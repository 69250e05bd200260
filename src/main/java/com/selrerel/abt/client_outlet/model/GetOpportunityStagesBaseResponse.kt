/*
 * Describes the JSON reply that lists opportunity stages. Gson fills the wrapper's data, message
 * and status fields, and each element of the data array becomes one Data entry.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson can
 * use it; keys missing from the JSON then keep defaults such as the empty list.
 */
data class GetOpportunityStagesBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = emptyList(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * One stage row, holding ids of related reports, a numeric type and status, and updatedTime as
     * a Long.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("opportunityName")
        val opportunityName: String = "",
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("reportName")
        val reportName: String = "",
        @SerializedName("reportId")
        val reportId: Int = 0,
        @SerializedName("staticReportId")
        val staticReportId: Int = 0,
        @SerializedName("checkListReportId")
        val checkListReportId: Int = 0,
        @SerializedName("reportType")
        val reportType: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("updatedTime")
        val updatedTime: Long = 0L,
        @SerializedName("submittedReportId")
        val submittedReportId: Int = 0
    )
}
