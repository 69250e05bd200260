package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The reply to a service activity looked up by id; the view model hands it to its observers whole.
 */
data class ServiceActivityReportResponseModel(
    @JsonFieldName("data")
    var data: List<ServiceActivityResponseModel.Data>? = null,
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("status")
    var status: Boolean? = null
)
