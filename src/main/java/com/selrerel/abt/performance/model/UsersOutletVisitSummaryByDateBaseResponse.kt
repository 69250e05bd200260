/*
 * Holds a parsed visit-summary response: a status flag, a message and a list of Data rows, each
 * with a user's attendance, tour plan and route fields for one report date. Every property has a
 * default value.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * JsonKeyName is Gson's SerializedName under an import alias, so renaming a property does not
 * change its JSON key.
 */
data class UsersOutletVisitSummaryByDateBaseResponse(
    @JsonKeyName("data")
    val data: List<Data> = listOf(),
    @JsonKeyName("message")
    val message: String = "",
    @JsonKeyName("status")
    val status: Boolean = false
) {
    /**
     * Report and punch times are Long values, but totalWorkingHours is a String; visitedRoutes and
     * outletIds are single strings, while visitedBeatsList is a list.
     */
    data class Data(
        @JsonKeyName("userId")
        val userId: String = "",
        @JsonKeyName("userName")
        val userName: String = "",
        @JsonKeyName("reportDate")
        val reportDate: Long = 0L,
        @JsonKeyName("punchinTime")
        val punchinTime: Long = 0,
        @JsonKeyName("punchoutTime")
        val punchoutTime: Long = 0,
        @JsonKeyName("totalWorkingHours")
        val totalWorkingHours: String = "",
        @JsonKeyName("atdStatus")
        val atdStatus: String = "",
        @JsonKeyName("tourPlanTypeNum")
        val tourPlanTypeNum: Int = 0,
        @JsonKeyName("tourPlanTypeName")
        val tourPlanTypeName: String = "",
        @JsonKeyName("routeId")
        val routeId: Int = 0,
        @JsonKeyName("routeName")
        val routeName: String = "",
        @JsonKeyName("visitedRoutes")
        val visitedRoutes: String = "",
        @JsonKeyName("outletIds")
        val outletIds: String = "",
        @JsonKeyName("visitedBeatsList")
        val visitedBeatsList: List<String> = listOf(),
        @JsonKeyName("hgId")
        val hgId: Int = 0
    )
}
