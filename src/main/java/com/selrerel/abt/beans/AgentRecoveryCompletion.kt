/*
 * Holds one agent's recovery completion figures, which Gson reads from the JSON keys named in each
 * annotation.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * The counts are typed Double, so JSON numbers with or without fractions both parse.
 */
data class AgentRecoveryCompletion(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("agentId")
    val agentId: String,
    @field:SerializedName("vistCustomersCountCompletion")
    val vistCustomersCountCompletion: Double,
    @field:SerializedName("amountCompletion")
    val amountCompletion: Double,
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("remarks")
    val remarks: String
)
