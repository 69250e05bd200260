/*
 * Gson-mapped response model for a declaration-report request: an envelope carrying status,
 * message and an optional list of Data entries, each of which nests a list of
 * DeclarationReportDetail rows. The classes only hold parsed values and compute nothing.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor, and Gson
 * can start from these defaults for keys the JSON omits.
 */
data class GetDeclarationReportsBaseResponse(
    @JsonFieldName("data")
    val data: List<Data>? = null,
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false,
) {
    data class Data(
        @JsonFieldName("id")
        val id: Int? = null,
        @JsonFieldName("agentId")
        val agentId: String? = null,
        @JsonFieldName("agentName")
        val agentName: String? = null,
        @JsonFieldName("adminId")
        val adminId: String? = null,
        @JsonFieldName("cityId")
        val cityId: Int? = null,
        @JsonFieldName("cityName")
        val cityName: String? = null,
        @JsonFieldName("reportingManagerId")
        val reportingManagerId: String? = null,
        @JsonFieldName("reportingManagerName")
        val reportingManagerName: String? = null,
        @JsonFieldName("addTime")
        val addTime: Long? = null,
        @JsonFieldName("date")
        val date: Long? = null,
        @JsonFieldName("declarationReportDetails")
        val declarationReportDetails: List<DeclarationReportDetail> = listOf(),
    ) {

        /**
         * The difference amounts are read from the JSON as given; nothing here derives them from
         * the target and actual values.
         */
        data class DeclarationReportDetail(
            @JsonFieldName("id")
            val id: Int? = null,
            @JsonFieldName("outletId")
            val outletId: String? = null,
            @JsonFieldName("outletName")
            val outletName: String? = null,
            @JsonFieldName("outletType")
            val outletType: Int? = null,
            @JsonFieldName("taskId")
            val taskId: Int? = null,
            @JsonFieldName("taskStatus")
            val taskStatus: Int? = null,
            @JsonFieldName("telephonicTask")
            val telephonicTask: Int? = null,
            @JsonFieldName("taskCompletedTime")
            val taskCompletedTime: Long? = null,
            @JsonFieldName("targetOrderAmount")
            val targetOrderAmount: Double? = null,
            @JsonFieldName("actualOrderAmount")
            val actualOrderAmount: Double? = null,
            @JsonFieldName("differenceOrderAmount")
            val differenceOrderAmount: Double? = null,
            @JsonFieldName("targetCollectionAmount")
            val targetCollectionAmount: Double? = null,
            @JsonFieldName("actualCollectionAmount")
            val actualCollectionAmount: Double? = null,
            @JsonFieldName("differenceCollectionAmount")
            val differenceCollectionAmount: Double? = null,
            @JsonFieldName("updatedTime")
            val updatedTime: Long? = null,
        )
    }
}
