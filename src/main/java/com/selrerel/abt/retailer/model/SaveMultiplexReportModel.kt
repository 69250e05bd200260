/*
 * Holds one report as a flat record that Gson maps to and from JSON. The aliased SerializedName
 * binds each property to a key spelled like the property, so renaming the Kotlin property leaves
 * the JSON key unchanged. The nested OrderFilesModel and SoilSampleCollection lists are mapped the
 * same way.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a non-null default (empty string, zero or empty list), so missing values
 * come out as 0.0 coordinates or a zero taskId rather than null.
 */
data class SaveMultiplexReportModel(
    @JsonFieldName("agentId")
    val agentId: String = "",
    @JsonFieldName("agentName")
    val agentName: String = "",
    @JsonFieldName("outletTypeId")
    val outletTypeId: Int = 0,
    @JsonFieldName("outletTypeName")
    val outletTypeName: String = "",
    @JsonFieldName("outletId")
    val outletId: String = "",
    @JsonFieldName("outletName")
    val outletName: String = "",
    @JsonFieldName("acreage")
    val acreage: Double = 0.0,
    @JsonFieldName("cropsGrown")
    val cropsGrown: String = "",
    @JsonFieldName("presentCrops")
    val presentCrops: String = "",
    @JsonFieldName("productsRecommended")
    val productsRecommended: String = "",
    @JsonFieldName("notes")
    val notes: String = "",
    @JsonFieldName("taskId")
    val taskId: Int = 0,
    @JsonFieldName("longitude")
    val longitude: Double = 0.0,
    @JsonFieldName("latitude")
    val latitude: Double = 0.0,
    @JsonFieldName("reportAddress")
    val reportAddress: String = "",
    @JsonFieldName("adminId")
    val adminId: String = "",
    @JsonFieldName("appVersion")
    val appVersion: String = "",
    @JsonFieldName("activity")
    val activity: String = "",
    @JsonFieldName("reportFiles")
    val reportFiles: List<OrderFilesModel> = listOf(),
    @JsonFieldName("soilSampleCollections")
    val soilSampleCollections: List<SoilSampleCollection> = listOf()
)
