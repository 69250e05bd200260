/*
 * Holds one agent's sale completion figures for five products, which Gson parses.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class AgentSaleCompletion(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("agentId")
    val agentId: String,
    @field:SerializedName("fdFundCompletion")
    val fdFundCompletion: Double,
    @field:SerializedName("casaFundCompletion")
    val casaFundCompletion: Double,
    @field:SerializedName("casaAccountCompletion")
    val casaAccountCompletion: Double,
    @field:SerializedName("rdAccountCompletion")
    val rdAccountCompletion: Double,
    @field:SerializedName("pigmyAccountCompletion")
    val pigmyAccountCompletion: Double,
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("remarks")
    val remarks: String
)
