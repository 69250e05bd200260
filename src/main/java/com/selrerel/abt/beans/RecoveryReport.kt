/*
 * Gson fills each property from the JSON key in its SerializedName annotation, so a property can
 * be renamed in Kotlin while the annotation string, including the vist spelling, must keep
 * matching the reply.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * Declaration and completion fields form matched pairs for visit count and amount, all held as
 * Double; reportDate and updateTime are Long.
 */
data class RecoveryReport(
    @SerializedName("id")
    val id: Int,
    @SerializedName("agentId")
    val agentId: String,
    @SerializedName("agentName")
    val agentName: String,
    @SerializedName("reportDate")
    val reportDate: Long,
    @SerializedName("dayName")
    val dayName: String,
    @SerializedName("vistCustomersCountDeclaration")
    val vistCustomersCountDeclaration: Double,

    @SerializedName("amountDeclaration")
    val amountDeclaration: Double,

    @SerializedName("vistCustomersCountCompletion")
    val vistCustomersCountCompletion: Double,

    @SerializedName("amountCompletion")
    val amountCompletion: Double,
    @SerializedName("status")
    val status: Int,

    @SerializedName("remarks")
    val remarks: String,

    @SerializedName("adminId")
    val adminId: String,
    @SerializedName("updateTime")
    val updateTime: Long,
)
