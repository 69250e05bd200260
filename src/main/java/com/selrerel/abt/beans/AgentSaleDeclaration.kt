/*
 * Holds one agent's sale declaration for the day in dayName, with the same five product figures as
 * the completion record.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields without calling the constructor, so Kotlin's non-null checks on String
 * fields such as remarks do not run.
 */
data class AgentSaleDeclaration(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("agentId")
    val agentId: String,
    @field:SerializedName("dayName")
    val dayName: String,
    @field:SerializedName("fdFundDeclaration")
    val fdFundDeclaration: Double,
    @field:SerializedName("casaFundDeclaration")
    val casaFundDeclaration: Double,
    @field:SerializedName("casaAccountDeclaration")
    val casaAccountDeclaration: Double,
    @field:SerializedName("rdAccountDeclaration")
    val rdAccountDeclaration: Double,
    @field:SerializedName("pigmyAccountDeclaration")
    val pigmyAccountDeclaration: Double,
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("remarks")
    val remarks: String
)
