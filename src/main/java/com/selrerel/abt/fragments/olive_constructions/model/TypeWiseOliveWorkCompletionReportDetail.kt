/*
 * Groups work completion report details under one type name and numeric typeId, mapped by Gson
 * from JSON.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys yield empty strings, zero or an empty list.
 */
data class TypeWiseOliveWorkCompletionReportDetail(

    @field:SerializedName(value = "type")
    val type: String = "",

    @field:SerializedName(value = "typeId")
    val typeId: Int = 0,

    @field:SerializedName(value = "reportDetails")
    val reportDetails: List<WorkCompletionReportDetailModel> = ArrayList(),
)
