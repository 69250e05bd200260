/*
 * Models a response that Gson parses into a list of per-outlet-type visit counts, plus a message
 * and a boolean status.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a key missing from the JSON leaves its default value.
 */
data class AgentOutletVisitCountBaseResponse (
    @JsonFieldName("data")
    val data: List<Data> = listOf(),
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
){
    /**
     * Holds one entry per outlet type; the JSON keys must match the annotated spellings exactly.
     */
    data class Data (
        @JsonFieldName("outletTypeId")
        val outletTypeId: Int = 0,
        @JsonFieldName("outlettype")
        val outlettype: String = "",
        @JsonFieldName("visitedNewOutletsCunt")
        val visitedNewOutletsCunt: Int = 0,
        @JsonFieldName("visitedOldOutletsCunt")
        val visitedOldOutletsCunt: Int = 0
    )
}
