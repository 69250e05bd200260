/*
 * Gson maps the single-contract response onto nested classes by their @SerializedName keys: the
 * contract with its amount, bill type and duration, and a list of details. Each detail pairs a
 * service with a sub-service by id and by name.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * One service contract with its services; the form takes the service from the first detail.
 */
data class ServiceContractsByIDBaseResponse(
    @SerializedName("data")
    val data: ServiceContractsByIDModel,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
) {
    /**
     * amount arrives as a Double, while billType and duration are plain integers. This class keeps
     * all three as sent and does not interpret them.
     */
    data class ServiceContractsByIDModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("description")
        val description: String?,
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("billType")
        val billType: Int,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("serviceContractDetails")
        val serviceContractDetails: List<ServiceContractDetail>
    ) {
        data class ServiceContractDetail(
            @SerializedName("serviceId")
            val serviceId: Int,
            @SerializedName("service")
            val service: String,
            @SerializedName("subServiceid")
            val subServiceid: Int,
            @SerializedName("subService")
            val subService: String
        )
    }
}
