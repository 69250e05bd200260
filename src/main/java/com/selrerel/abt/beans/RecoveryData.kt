/*
 * Gson-mapped reply pairing a recovery report with separate lock-hours and lock-minutes integers.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class RecoveryData(
    @SerializedName("report")
    val report: RecoveryReport,
    @SerializedName("lockHours")
    val lockHours: Int,
    @SerializedName("lockMinutes")
    val lockMinutes: Int,
)
