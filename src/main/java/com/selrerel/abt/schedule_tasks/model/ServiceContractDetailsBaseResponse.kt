package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The service contracts an admin offers (getServiceContractDetails); the contract spinner shows
 * those whose status is 1.
 */
data class ServiceContractDetailsBaseResponse(
    @JsonFieldName("data")
    var data: List<ServiceContractDetailsModel> = listOf(),
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("status")
    var status: Boolean = false
) {
    data class ServiceContractDetailsModel(
        @JsonFieldName("id")
        var id: Int = 0,
        @JsonFieldName("name")
        var name: String = "",
        @JsonFieldName("status")
        var status: Int = 0
    )
}
