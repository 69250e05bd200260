/*
 * Maps a JSON expiry check report into Kotlin objects through Gson. The envelope carries a status
 * flag, a message and a list of rows, and each row holds one product's expiry counts and value at
 * a store, with its agent, location and outlet details. The imported alias is Gson's
 * SerializedName, so the string in each annotation, not the property name, is the JSON key.
 */
package com.selrerel.abt.survey_reports.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * keys missing from the JSON keep these defaults, leaving status false and data null rather than
 * empty, and the list itself may hold null rows.
 */
data class ExpiryCheckReportByOutletIdBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data?>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean = false
){
    /**
     * Only productId is non-null, so a row without that key reads as 0, indistinguishable from a
     * real id of 0.
     */
    data class Data(
        @JsonFieldName("agentId")
        val agentId: String? = null,
        @JsonFieldName("agentName")
        val agentName: String? = null,
        @JsonFieldName("storeId")
        val storeId: String? = null,
        @JsonFieldName("storeName")
        val storeName: String? = null,
        @JsonFieldName("countryId")
        val countryId: Int? = null,
        @JsonFieldName("countryName")
        val countryName: String? = null,
        @JsonFieldName("stateId")
        val stateId: Int? = null,
        @JsonFieldName("stateName")
        val stateName: String? = null,
        @JsonFieldName("regionId")
        val regionId: Int? = null,
        @JsonFieldName("regionName")
        val regionName: String? = null,
        @JsonFieldName("cityId")
        val cityId: Int? = null,
        @JsonFieldName("cityName")
        val cityName: String? = null,
        @JsonFieldName("productId")
        val productId: Int = 0,
        @JsonFieldName("skuName")
        val skuName: String? = null,
        @JsonFieldName("pieces")
        val pieces: Int? = null,
        @JsonFieldName("expiryOuter")
        val expiryOuter: Int? = null,
        @JsonFieldName("expiryCase")
        val expiryCase: Int? = null,
        @JsonFieldName("value")
        val value: Double? = null,
        @JsonFieldName("chainType")
        val chainType: String? = null,
        @JsonFieldName("outletSubType")
        val outletSubType: String? = null,
        @JsonFieldName("outletTypeName")
        val outletTypeName: String? = null,
        @JsonFieldName("batchNumber")
        val batchNumber: String? = null,
        @JsonFieldName("manufactureDate")
        val manufactureDate: Long? = null,
        @JsonFieldName("reportDate")
        val reportDate: Long? = null,
        @JsonFieldName("expiryDate")
        val expiryDate: Long? = null,
        @JsonFieldName("expiryMonth")
        val expiryMonth: Int? = null,
        @JsonFieldName("expiryYear")
        val expiryYear: Int? = null
    )
}
