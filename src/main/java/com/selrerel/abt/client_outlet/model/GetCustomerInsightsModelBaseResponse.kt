/*
 * Maps a customer-insights JSON response onto three nested levels through Gson field-name
 * annotations: an envelope with data, message and status; a block of overall counts; and a list of
 * count breakdowns per outlet type. Every property is nullable and defaults to null, so readers
 * must check for absent values.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetCustomerInsightsModelBaseResponse(
    @JsonFieldName("data") val data: Data?=null,
    @JsonFieldName("message") val message: String?=null,
    @JsonFieldName("status") val status: Boolean?=null
) {
    /**
     * Holds the overall counts next to the per-type list, but nothing here computes them or checks
     * them against the list entries.
     */
    data class Data(
        @JsonFieldName("customerInsights") val customerInsights: List<CustomerInsight>?=null,
        @JsonFieldName("totalActiveCount") val totalActiveCount: Int?=null,
        @JsonFieldName("totalInactiveCount") val totalInactiveCount: Int?=null,
        @JsonFieldName("totalApprovedCount") val totalApprovedCount: Int?=null,
        @JsonFieldName("totalClosedCount") val totalClosedCount: Int?=null,
        @JsonFieldName("totalCount") val totalCount: Int?=null
    ) {
        /**
         * Each list entry pairs outlet-type identifiers with that entry's own counts by state.
         */
        data class CustomerInsight(
            @JsonFieldName("outletType") val outletType: Int?=null,
            @JsonFieldName("outletTypeName") val outletTypeName: String?=null,
            @JsonFieldName("outletTypeNum") val outletTypeNum: Int?=null,
            @JsonFieldName("activeCount") val activeCount: Int?=null,
            @JsonFieldName("inactiveCount") val inactiveCount: Int?=null,
            @JsonFieldName("approvedCount") val approvedCount: Int?=null,
            @JsonFieldName("closedCount") val closedCount: Int?=null,
            @JsonFieldName("total") val total: Int?=null,
            @JsonFieldName("verificationRequestCount") val verificationRequestCount: Int?=null
        )
    }
}
