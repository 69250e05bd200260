/*
 * Gson-mapped data classes describing a JSON response that carries a list of status records, each
 * with nested report and sub-status lists. Each property's @field: target puts Gson's
 * SerializedName, imported under the alias JsonFieldName, on the backing field, where Gson's
 * reflection looks up the JSON key. All properties are var, so parsed objects can be changed after
 * deserialization.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The top-level status is a Boolean, while the same key inside Data and its nested classes is an
 * Int, so the two levels cannot share one type. Only data is declared non-null here.
 */
data class AdminClientSatusByStatusAndTypeBaseResponse(
    @field:JsonFieldName("data")
    var `data`: List<Data>,
    @field:JsonFieldName("message")
    var message: String?,
    @field:JsonFieldName("status")
    var status: Boolean?
) {
    /**
     * One status record; reports and subStatuses are nullable, so callers must handle a missing
     * list as well as an empty one.
     */
    data class Data(
        @field:JsonFieldName("id")
        var id: Int?,
        @field:JsonFieldName("statusName")
        var statusName: String?,
        @field:JsonFieldName("statusId")
        var statusId: Int?,
        @field:JsonFieldName("adminId")
        var adminId: String?,
        @field:JsonFieldName("seqNo")
        var seqNo: Int?,
        @field:JsonFieldName("status")
        var status: Int?,
        @field:JsonFieldName("isDefault")
        var isDefault: Int?,
        @field:JsonFieldName("clientType")
        var clientType: Int?,
        @field:JsonFieldName("reports")
        var reports: List<Report>?,
        @field:JsonFieldName("subStatuses")
        var subStatuses: List<SubStatuse>?
    ) {
        /**
         * updatedTime is a Long rather than an Int, so it can hold values beyond the Int range.
         */
        data class Report(
            @field:JsonFieldName("id")
            var id: Int?,
            @field:JsonFieldName("reportName")
            var reportName: String?,
            @field:JsonFieldName("reportId")
            var reportId: Int?,
            @field:JsonFieldName("staticReportId")
            var staticReportId: Int?,
            @field:JsonFieldName("checkListReportId")
            var checkListReportId: Int?,
            @field:JsonFieldName("reportType")
            var reportType: Int?,
            @field:JsonFieldName("status")
            var status: Int?,
            @field:JsonFieldName("updatedTime")
            var updatedTime: Long?,
            @field:JsonFieldName("submittedReportId")
            var submittedReportId: Int?
        )

        /**
         * Uses the same id, status and updatedTime keys and types as Report, plus its own name
         * field.
         */
        data class SubStatuse(
            @field:JsonFieldName("id")
            var id: Int?,
            @field:JsonFieldName("subStatusName")
            var subStatusName: String?,
            @field:JsonFieldName("status")
            var status: Int?,
            @field:JsonFieldName("updatedTime")
            var updatedTime: Long?
        )
    }
}
