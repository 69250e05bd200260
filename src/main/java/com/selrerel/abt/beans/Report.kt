package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property carries a c_2 key matching its name, so renaming a Kotlin property leaves the
 * mapped key unchanged. No property has a default, so every field must be supplied on
 * construction. The paired Declaration and Completion doubles cover the same five categories: fd
 * fund, casa fund, casa account, rd account and pigmy account.
 */
data class Report(

    @c_2("id") val id: Int,
    @c_2("agentId") val agentId: String,
    @c_2("agentName") val agentName: String,
    @c_2("reportDate") val reportDate: Long,
    @c_2("dayName") val dayName: String,
    @c_2("fdFundDeclaration") val fdFundDeclaration: Double,
    @c_2("casaFundDeclaration") val casaFundDeclaration: Double,
    @c_2("casaAccountDeclaration") val casaAccountDeclaration: Double,
    @c_2("rdAccountDeclaration") val rdAccountDeclaration: Double,
    @c_2("pigmyAccountDeclaration") val pigmyAccountDeclaration: Double,
    @c_2("fdFundCompletion") val fdFundCompletion: Double,
    @c_2("casaFundCompletion") val casaFundCompletion: Double,
    @c_2("casaAccountCompletion") val casaAccountCompletion: Double,
    @c_2("rdAccountCompletion") val rdAccountCompletion: Double,
    @c_2("pigmyAccountCompletion") val pigmyAccountCompletion: Double,
    @c_2("status") val status: Int,
    @c_2("remarks") val remarks: String,
    @c_2("adminId") val adminId: String,
    @c_2("updateTime") val updateTime: Long
)
