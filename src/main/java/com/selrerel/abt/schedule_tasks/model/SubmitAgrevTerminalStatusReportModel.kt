/*
 * Holds one terminal status report as a flat record that Gson writes to or reads from JSON. Each
 * property carries JsonFieldName, which is Gson's SerializedName imported under another name, so
 * the JSON keys stay fixed even if a property is renamed.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it to build an instance, and a key missing from the JSON then keeps its empty string, 0 or 0.0.
 */
data class SubmitAgrevTerminalStatusReportModel(
    @JsonFieldName(value = "agentId")
    val agentId: String = "",

    @JsonFieldName(value = "outletId")
    val outletId: String = "",

    @JsonFieldName(value = "outletName")
    val outletName: String = "",

    @JsonFieldName(value = "terminalStatus")
    val terminalStatus: Int = 0,

    @JsonFieldName(value = "actionTaken")
    val actionTaken: String = "",

    @JsonFieldName(value = "installationDate")
    val installationDate: String = "",

    @JsonFieldName(value = "gstDetailsImage")
    val gstDetailsImage: String = "",

    @JsonFieldName(value = "panImage")
    val panImage: String = "",

    @JsonFieldName(value = "bankDetailsImage")
    val bankDetailsImage: String = "",

    @JsonFieldName(value = "noOfFarmerSales")
    val noOfFarmerSales: Int = 0,

    @JsonFieldName(value = "terminalUsageStatus")
    val terminalUsageStatus: Int = 0,

    @JsonFieldName(value = "reason")
    val reason: String = "",

    @JsonFieldName(value = "remark")
    val remark: String = "",

    @JsonFieldName(value = "farmerRegistrationStatus")
    val farmerRegistrationStatus: Int = 0,

    @JsonFieldName(value = "taskId")
    val taskId: Int = 0,

    @JsonFieldName(value = "longitude")
    val longitude: Double = 0.0,

    @JsonFieldName(value = "latitude")
    val latitude: Double = 0.0,

    @JsonFieldName(value = "appVersion")
    val appVersion: String = "",

    @JsonFieldName(value = "address")
    val address: String = ""
)
