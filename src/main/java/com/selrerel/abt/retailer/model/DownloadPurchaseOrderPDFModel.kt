/*
 * Holds an agent id and a from/to date pair as strings, serialised by Gson under matching JSON
 * keys.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for Gson.
 */
data class DownloadPurchaseOrderPDFModel (

    @JsonKeyName("agentId")
    val agentId: String = "",

    @JsonKeyName("fromDate")
    val fromDate: String = "",

    @JsonKeyName("toDate")
    val toDate: String = ""

)
