/*
 * Holds a task's mandatory-report data as read from JSON, with each key fixed by the aliased
 * SerializedName annotation; every field defaults to null, so an absent key stays null.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TaskMandatoryReportsDetailModel (
    @JsonFieldName("tableId")val tableId: Int? = null,
    @JsonFieldName("id")val id: Int? = null,
    @JsonFieldName("adminId")val adminId: String? = null,
    @JsonFieldName("taskType")val taskType: Int? = null,
    @JsonFieldName("status")val status: Int? = null,
    @JsonFieldName("details")val details: List<Detail>? = null
){
    /**
     * One entry of details, carrying its own id, reportId and staticReportId as separate nullable
     * keys.
     */
    data class Detail(
        @JsonFieldName("id")val id: Int? = null,
        @JsonFieldName("reportId")val reportId: Int? = null,
        @JsonFieldName("staticReportId")val staticReportId: Int? = null,
        @JsonFieldName("reportName")val reportName: String? = null,
        @JsonFieldName("status")val status: Int? = null,
        @JsonFieldName("poModuleId")val poModuleId: Int? = null,
    )
}
