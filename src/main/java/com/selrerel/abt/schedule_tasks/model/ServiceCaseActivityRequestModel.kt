/*
 * Request with a user ID and a date range; Gson maps it to JSON, with both dates as strings.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ServiceCaseActivityRequestModel(
    @JsonFieldName("userId")
    var userId: String?,
    @JsonFieldName("fromDate")
    var fromDate: String?,
    @JsonFieldName("toDate")
    var toDate: String?
)
