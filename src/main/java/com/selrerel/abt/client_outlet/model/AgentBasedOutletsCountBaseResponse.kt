/*
 * Gson maps the JSON data, message and status keys onto this response holding per-agent outlet
 * counts.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

data class AgentBasedOutletsCountBaseResponse(
    @SerializedName("data")
    val data: List<AgentBasedOutletsCountDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean)
