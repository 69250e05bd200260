/*
 * Describes the JSON body of an outlet-type survey reports response for Gson, which matches each
 * property to the key in its JsonFieldName annotation, Gson's SerializedName under an alias. The
 * top level holds status, message and a Data payload. Data carries one field per report kind, and
 * only dynamicreportsForApp has a concrete element type. The nested classes describe one app
 * report record and its long-valued entries. All properties are nullable vars, so a key absent
 * from the JSON leaves null.
 */
package com.selrerel.abt.dynamic_form.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Callers reach the reports through data and then its fields; because every level is nullable, a
 * missing or null key at any level yields null rather than a parse error.
 */
data class OutletTypeSurveyReportsBaseResponseModel(
    @JsonFieldName("data")
    var `data`: Data?,
    @JsonFieldName("message")
    var message: String?,
    @JsonFieldName("status")
    var status: Boolean?
) {
    /**
     * Gson fills the Any? fields with generic values: maps for objects, lists for arrays, strings,
     * booleans, and Double for numbers, so a JSON 5 reads back as 5.0 and using it means casting.
     * dynamicreportsForApp is typed as a list of DynamicFormReportsByDateModel rather than the
     * nested DynamicreportsForApp below.
     */
    data class Data(
        @JsonFieldName("dynamicreports")
        var dynamicreports: Any?,
        @JsonFieldName("planogramReportEntity")
        var planogramReportEntity: Any?,
        @JsonFieldName("stockAvailabilityCheckReport")
        var stockAvailabilityCheckReport: Any?,
        @JsonFieldName("shelfShareReportEntity")
        var shelfShareReportEntity: Any?,
        @JsonFieldName("expiryCheckReportEntity")
        var expiryCheckReportEntity: Any?,
        @JsonFieldName("inventoryCheckReportEntity")
        var inventoryCheckReportEntity: Any?,
        @JsonFieldName("dynamicreportsForApp")
        var dynamicreportsForApp: List<DynamicFormReportsByDateModel>?,
        @JsonFieldName("priceCheckReportEntity")
        var priceCheckReportEntity: Any?
    ) {
        /**
         * Holds one report record. reportDate and startTime are Long and timeSpentInLong is Int,
         * with no unit given here. dynamicReportLong is the only dynamic-value field with an
         * element type; the other dynamic fields stay Any?.
         */
        data class DynamicreportsForApp(
            @JsonFieldName("reportId")
            var reportId: Int?,
            @JsonFieldName("agentId")
            var agentId: String?,
            @JsonFieldName("adminId")
            var adminId: String?,
            @JsonFieldName("outletId")
            var outletId: String?,
            @JsonFieldName("reportType")
            var reportType: Int?,
            @JsonFieldName("reportDate")
            var reportDate: Long?,
            @JsonFieldName("reportMode")
            var reportMode: Int?,
            @JsonFieldName("latitude")
            var latitude: Double?,
            @JsonFieldName("longitude")
            var longitude: Double?,
            @JsonFieldName("appVersion")
            var appVersion: String?,
            @JsonFieldName("imei")
            var imei: Any?,
            @JsonFieldName("address")
            var address: String?,
            @JsonFieldName("taskId")
            var taskId: Int?,
            @JsonFieldName("remarks")
            var remarks: Any?,
            @JsonFieldName("startTime")
            var startTime: Long?,
            @JsonFieldName("timeSpentInLong")
            var timeSpentInLong: Int?,
            @JsonFieldName("timeSpent")
            var timeSpent: Any?,
            @JsonFieldName("expenseId")
            var expenseId: Int?,
            @JsonFieldName("edited")
            var edited: Int?,
            @JsonFieldName("campaignId")
            var campaignId: Int?,
            @JsonFieldName("campaignName")
            var campaignName: Any?,
            @JsonFieldName("ownEmpId")
            var ownEmpId: Any?,
            @JsonFieldName("dynamicReportSmallText")
            var dynamicReportSmallText: Any?,
            @JsonFieldName("dynamicReportText")
            var dynamicReportText: Any?,
            @JsonFieldName("dynamicReportLongText")
            var dynamicReportLongText: Any?,
            @JsonFieldName("dynamicReportTextArea")
            var dynamicReportTextArea: Any?,
            @JsonFieldName("dynamicReportNumber")
            var dynamicReportNumber: Any?,
            @JsonFieldName("dynamicReportDouble")
            var dynamicReportDouble: Any?,
            @JsonFieldName("dynamicReportLong")
            var dynamicReportLong: List<DynamicReportLong?>?,
            @JsonFieldName("dynamicReportDate")
            var dynamicReportDate: Any?,
            @JsonFieldName("dynamicReportDatetime")
            var dynamicReportDatetime: Any?,
            @JsonFieldName("reportDateValue")
            var reportDateValue: Any?,
            @JsonFieldName("agentName")
            var agentName: Any?,
            @JsonFieldName("staticReportId")
            var staticReportId: Int?,
            @JsonFieldName("dynamicTableFormId")
            var dynamicTableFormId: Int?
        ) {
            // Holds one entry of dynamicReportLong, whose list elements may themselves be null.
            // value is an Int, so a JSON value such as 3000000000, beyond the 2147483647 limit, or
            // a fractional one like 4.5, makes Gson fail instead of truncating.
            data class DynamicReportLong(

                @JsonFieldName("id")
                var id: Int?,
                @JsonFieldName("seqNum")
                var seqNum: Int?,
                @JsonFieldName("value")
                var value: Int?,
                @JsonFieldName("dataType")
                var dataType: Int?
            )
        }
    }
}
