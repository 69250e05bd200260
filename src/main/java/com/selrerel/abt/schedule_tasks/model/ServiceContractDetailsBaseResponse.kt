/*
 * Gson maps a list response onto these classes by their @SerializedName keys: a data list, an
 * optional message and a Boolean status. Each entry carries an id, a nullable name and an integer
 * status.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * The service contracts an admin offers; only those with status 1 are shown.
 */
data class ServiceContractDetailsBaseResponse(
    @SerializedName("data")
    val data: List<ServiceContractDetailsModel>,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
) {
    data class ServiceContractDetailsModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("status")
        val status: Int
    )
}
