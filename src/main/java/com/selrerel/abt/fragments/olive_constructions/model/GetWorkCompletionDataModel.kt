package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property maps to the JSON key named in its c_2 annotation. The defaults give every field a
 * value, such as zero, empty text or an empty list, when the key is absent.
 */
data class GetWorkCompletionDataModel(
    @c_2("id")
    val id: Int = 0,
    @c_2("agentId")
    val agentId: String = "",
    @c_2("agentName")
    val agentName: String = "",
    @c_2("siteId")
    val siteId: String = "",
    @c_2("siteName")
    val siteName: String = "",
    @c_2("workDate")
    val workDate: Long = 0L,
    @c_2("status")
    val status: Int = 0,
    @c_2("reportDetails")
    val reportDetails: List<WorkCompletionReportDetailModel> = listOf(),
    @c_2("typeWiseOliveWorkCompletionReportDetails")
    val typeWiseOliveWorkCompletionReportDetails: List<TypeWiseOliveWorkCompletionReportDetail> = listOf()
)
