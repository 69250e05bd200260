/*
 * Holds one agent's recovery declaration for the day given in dayName, with counts and amounts
 * that Gson parses.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * Unlike the completion record, it has no status field.
 */
data class AgentRecoveryDeclaration(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("agentId")
    val agentId: String,
    @field:SerializedName("dayName")
    val dayName: String,
    @field:SerializedName("vistCustomersCountDeclaration")
    val vistCustomersCountDeclaration: Double,
    @field:SerializedName("amountDeclaration")
    val amountDeclaration: Double,
    @field:SerializedName("remarks")
    val remarks: String
)
