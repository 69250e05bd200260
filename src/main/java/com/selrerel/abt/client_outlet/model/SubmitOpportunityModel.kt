/*
 * Pairs an agent id with a customer id under matching Gson JSON keys.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class SubmitOpportunityModel(
    @JsonKeyName("agentId")
    val agentId: String = "",
    @JsonKeyName("customerId")
    val customerId: String = ""
)
