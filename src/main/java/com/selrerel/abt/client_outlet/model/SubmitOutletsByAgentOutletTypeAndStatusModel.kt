/*
 * Gson-serialized request body; agentId, outletType and status have no defaults, so each must be
 * supplied.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

data class SubmitOutletsByAgentOutletTypeAndStatusModel(
    @SerializedName("agentId")
    val agentId: String,
    @SerializedName("outletType")
    val outletType: Int,
    @SerializedName("status")
    val status: Int
)
