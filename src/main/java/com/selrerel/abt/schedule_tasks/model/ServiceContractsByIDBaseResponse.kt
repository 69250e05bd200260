package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One service contract with its services (getServiceContractsById), as the contract form shows it.
 */
data class ServiceContractsByIDBaseResponse(
    @JsonFieldName("data")
    var data: ServiceContractsByIDModel = ServiceContractsByIDModel(),
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("status")
    var status: Boolean = false
) {
    data class ServiceContractsByIDModel(
        @JsonFieldName("id")
        var id: Int = 0,
        @JsonFieldName("description")
        var description: String? = null,
        @JsonFieldName("amount")
        var amount: Double = 0.0,
        @JsonFieldName("billType")
        var billType: Int = 0,
        @JsonFieldName("duration")
        var duration: Int = 0,
        @JsonFieldName("serviceContractDetails")
        var serviceContractDetails: List<ServiceContractDetail> = listOf()
    ) {
        data class ServiceContractDetail(
            @JsonFieldName("service")
            var service: String = "",
            @JsonFieldName("serviceId")
            var serviceId: Int = 0,
            @JsonFieldName("subServiceid")
            var subServiceid: Int = 0,
            @JsonFieldName("subService")
            var subService: String = ""
        )
    }
}
