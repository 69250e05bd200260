/*
 * Holds the parsed JSON reply for an inventory check setting report, with the same status, message
 * and data list shape as the agents response.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetInventoryCheckSettingReportBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data> = emptyList(),
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
) {
    /**
     * Fields default to zero, empty or false rather than null, so a key missing from the JSON
     * reads the same as a real zero count.
     */
    data class Data(
        @JsonFieldName("id")
        val id: Int = 0,
        @JsonFieldName("systemPieces")
        val systemPieces: Int = 0,
        @JsonFieldName("systemCases")
        val systemCases: Int = 0,
        @JsonFieldName("systemOuter")
        val systemOuter: Int = 0,
        @JsonFieldName("systemFields")
        val systemFields: Int = 0,
        @JsonFieldName("expiryCount")
        val expiryCount: Int = 0,
        @JsonFieldName("expiredCount")
        val expiredCount: Int = 0,
        @JsonFieldName("adminId")
        val adminId: String = "",
        @JsonFieldName("addTime")
        val addTime: Long = 0
    )
}
