/*
 * Gson request body for filtering tasks by outlet: user and role, date range, city, route, outlet
 * type, visit status and a page number for paged results.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class SubmitTasksByOutletsFilterModel(
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("roleId")
    val roleId: Int = 0,
    @SerializedName("fromDate")
    val fromDate: String = "",
    @SerializedName("toDate")
    val toDate: String = "",
    @SerializedName("cityId")
    val cityId: Int = 0,
    @SerializedName("routeId")
    val routeId: Int = 0,
    @SerializedName("outletType")
    val outletType: Int = 0,
    @SerializedName("taskVIsitStatus")
    val taskVIsitStatus: Int = 0,
    @SerializedName("pageNo")
    val pageNo: Int = 0


)
