/*
 * Gson-mapped payload pairing a Report with lock hours and lock minutes.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("report")
    val report: Report,
    @SerializedName("lockHours")
    val lockHours: Int,
    @SerializedName("lockMinutes")
    val lockMinutes: Int
)
