package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Visit counts are typed Double, like the amounts. The Declaration and Completion fields hold the
 * same two measures, visit count and amount, once each. reportDate and updateTime are Long values.
 */
data class RecoveryReport(
    @c_2("id")
    val id: Int,
    @c_2("agentId")
    val agentId: String,
    @c_2("agentName")
    val agentName: String,
    @c_2("reportDate")
    val reportDate: Long,
    @c_2("dayName")
    val dayName: String,
    @c_2("vistCustomersCountDeclaration")
    val vistCustomersCountDeclaration: Double,

    @c_2("amountDeclaration")
    val amountDeclaration: Double,

    @c_2("vistCustomersCountCompletion")
    val vistCustomersCountCompletion: Double,

    @c_2("amountCompletion")
    val amountCompletion: Double,
    @c_2("status")
    val status: Int,

    @c_2("remarks")
    val remarks: String,

    @c_2("adminId")
    val adminId: String,
    @c_2("updateTime")
    val updateTime: Long,
)
