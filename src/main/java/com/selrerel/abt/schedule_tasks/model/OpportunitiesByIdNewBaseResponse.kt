/*
 * Gson model of a data, message and status reply whose data payload reuses the opportunities
 * response's Data type.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse

/**
 * When the data key is absent, data stays null.
 */
data class OpportunitiesByIdNewBaseResponse(
    @JsonFieldName("data")
    val data: GetOpportunitiesBaseResponse.Data? = null,
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
)
