/*
 * Holds the Gson-mapped reply of an opportunity insights request: an envelope with a payload, a
 * message and a status flag, a payload of per-type insight rows plus overall counts, and the row
 * type itself. Every property is nullable and defaults to null, so keys absent from the JSON come
 * through as null rather than failing the parse.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetOpportunityInsightsBaseResponse(
	@field:JsonFieldName("data")
	val data: Data? = null,

    @field:JsonFieldName("message")
	val message: String? = null,

    @field:JsonFieldName("status")
	val status: Boolean? = null
) {
    /**
     * The totals are kept exactly as sent; nothing here sums the rows or checks them against these
     * counts.
     */
    data class Data(
        @field:JsonFieldName("opportunityInsights")
        val opportunityInsights: List<OpportunityInsight?>? = null,

        @field:JsonFieldName("totalOpenCount")
        val totalOpenCount: Int? = null,

        @field:JsonFieldName("totalWonCount")
        val totalWonCount: Int? = null,

        @field:JsonFieldName("totalLostCount")
        val totalLostCount: Int? = null,

        @field:JsonFieldName("totalCount")
        val totalCount: Int? = null
    ) {
        /**
         * One row pairs a numeric opportunityType with its display name and that type's counts,
         * and the list may itself contain null entries.
         */
        data class OpportunityInsight(
            @field:JsonFieldName("opportunityType")
            val opportunityType: Int? = null,

            @field:JsonFieldName("opportunityTypeName")
            val opportunityTypeName: String? = null,

            @field:JsonFieldName("openCount")
            val openCount: Int? = null,

            @field:JsonFieldName("wonCount")
            val wonCount: Int? = null,

            @field:JsonFieldName("lostCount")
            val lostCount: Int? = null,

            @field:JsonFieldName("total")
            val total: Int? = null
        )
    }
}
