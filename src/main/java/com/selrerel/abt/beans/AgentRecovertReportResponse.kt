/*
 * Wraps a reply parsed by Gson, in which the status flag and message sit beside the payload in
 * data.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class AgentRecovertReportResponse(
    @field:SerializedName("data")
    val data: RecoveryData,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("status")
    val status: Boolean
)
