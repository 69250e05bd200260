/*
 * Describes one checklist report as a Gson-mapped record: who filed it, for which store and task,
 * where and when, plus its per-section results.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * With every parameter defaulted, Kotlin also generates a no-argument constructor, so keys absent
 * from the JSON keep these defaults.
 */
data class CheckListReport(

    @JsonFieldName("id")
    var id: Int? = null,
    @JsonFieldName("agentId")
    var agentId: String? = null,
    @JsonFieldName("agentName")
    var agentName: String? = null,
    @JsonFieldName("storeId")
    var storeId: String? = null,
    @JsonFieldName("storeName")
    var storeName: String? = null,
    @JsonFieldName("reportTypeId")
    var reportTypeId: Int? = null,
    @JsonFieldName("taskId")
    var taskId: Int? = null,
    @JsonFieldName("longitude")
    var longitude: Double? = null,
    @JsonFieldName("latitude")
    var latitude: Double? = null,
    @JsonFieldName("address")
    var address: String? = null,
    @JsonFieldName("appVersion")
    var appVersion: String? = null,
    @JsonFieldName("reportTime")
    var reportTime: Long? = null,
    @JsonFieldName("sectionReports")
    var sectionReports: ArrayList<SectionReports> = ArrayList(),

)
