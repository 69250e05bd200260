package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds one report together with a lock period given as separate hour and minute fields.
 */
data class RecoveryData(
    @c_2("report")
    val report: RecoveryReport,
    @c_2("lockHours")
    val lockHours: Int,
    @c_2("lockMinutes")
    val lockMinutes: Int,
)
