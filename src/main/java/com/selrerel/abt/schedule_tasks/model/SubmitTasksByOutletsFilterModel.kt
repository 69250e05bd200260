package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The key "taskVIsitStatus" keeps its odd casing. Renaming the property must leave that key string
 * unchanged. Numeric filters default to zero.
 */
data class SubmitTasksByOutletsFilterModel(
    @c_2("userId")
    val userId: String = "",
    @c_2("roleId")
    val roleId: Int = 0,
    @c_2("fromDate")
    val fromDate: String = "",
    @c_2("toDate")
    val toDate: String = "",
    @c_2("cityId")
    val cityId: Int = 0,
    @c_2("routeId")
    val routeId: Int = 0,
    @c_2("outletType")
    val outletType: Int = 0,
    @c_2("taskVIsitStatus")
    val taskVIsitStatus: Int = 0,
    @c_2("pageNo")
    val pageNo: Int = 0


)
