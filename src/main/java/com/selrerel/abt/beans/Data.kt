package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * lockHours and lockMinutes are separate integers, and no range is checked here.
 */
data class Data(
    @c_2("report")
    val report: Report,
    @c_2("lockHours")
    val lockHours: Int,
    @c_2("lockMinutes")
    val lockMinutes: Int
)
