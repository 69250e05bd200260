package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key named in its SerializedName annotation. The defaults give every field a
 * value, such as zero, empty text or an empty list, when the key is absent.
 */
data class GetWorkCompletionDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("agentId")
    val agentId: String = "",
    @SerializedName("agentName")
    val agentName: String = "",
    @SerializedName("siteId")
    val siteId: String = "",
    @SerializedName("siteName")
    val siteName: String = "",
    @SerializedName("workDate")
    val workDate: Long = 0L,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("reportDetails")
    val reportDetails: List<WorkCompletionReportDetailModel> = listOf(),
    @SerializedName("typeWiseOliveWorkCompletionReportDetails")
    val typeWiseOliveWorkCompletionReportDetails: List<TypeWiseOliveWorkCompletionReportDetail> = listOf()
)
