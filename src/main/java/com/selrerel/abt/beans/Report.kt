package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a SerializedName key matching its name, so renaming a Kotlin property leaves the
 * mapped key unchanged. No property has a default, so every field must be supplied on
 * construction. The paired Declaration and Completion doubles cover the same five categories: fd
 * fund, casa fund, casa account, rd account and pigmy account.
 */
data class Report(

    @SerializedName("id") val id: Int,
    @SerializedName("agentId") val agentId: String,
    @SerializedName("agentName") val agentName: String,
    @SerializedName("reportDate") val reportDate: Long,
    @SerializedName("dayName") val dayName: String,
    @SerializedName("fdFundDeclaration") val fdFundDeclaration: Double,
    @SerializedName("casaFundDeclaration") val casaFundDeclaration: Double,
    @SerializedName("casaAccountDeclaration") val casaAccountDeclaration: Double,
    @SerializedName("rdAccountDeclaration") val rdAccountDeclaration: Double,
    @SerializedName("pigmyAccountDeclaration") val pigmyAccountDeclaration: Double,
    @SerializedName("fdFundCompletion") val fdFundCompletion: Double,
    @SerializedName("casaFundCompletion") val casaFundCompletion: Double,
    @SerializedName("casaAccountCompletion") val casaAccountCompletion: Double,
    @SerializedName("rdAccountCompletion") val rdAccountCompletion: Double,
    @SerializedName("pigmyAccountCompletion") val pigmyAccountCompletion: Double,
    @SerializedName("status") val status: Int,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("adminId") val adminId: String,
    @SerializedName("updateTime") val updateTime: Long
)
