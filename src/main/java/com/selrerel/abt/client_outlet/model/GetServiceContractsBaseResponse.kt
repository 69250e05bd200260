/*
 * Maps a JSON response of service contracts through Gson: the outer envelope carries a message, a
 * status flag and a list of Data contracts, each of which nests a list of ServiceContractDetail
 * rows. Every property is nullable with a null default, so a key absent from the JSON stays null.
 * Callers must null-check each level, including single list elements, since both lists allow null
 * entries.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetServiceContractsBaseResponse(
    @field:JsonFieldName("data") val data: List<Data?>? = null,
    @field:JsonFieldName("message") val message: String? = null,
    @field:JsonFieldName("status") val status: Boolean? = null
) {
    /**
     * Within a contract, status is an Int, unlike the envelope's Boolean status.
     */
    data class Data(
        @field:JsonFieldName("id") val id: Int? = null,
        @field:JsonFieldName("serviceContractName") val serviceContractName: String? = null,
        @field:JsonFieldName("description") val description: String? = null,
        @field:JsonFieldName("startDate") val startDate: Long? = null,
        @field:JsonFieldName("endDate") val endDate: Long? = null,
        @field:JsonFieldName("amount") val amount: Double? = null,
        @field:JsonFieldName("billType") val billType: Int? = null,
        @field:JsonFieldName("billTypeName") val billTypeName: String? = null,
        @field:JsonFieldName("admin") val admin: String? = null,
        @field:JsonFieldName("status") val status: Int? = null,
        @field:JsonFieldName("addTime") val addTime: Long? = null,
        @field:JsonFieldName("serviceContractDetails") val serviceContractDetails: List<ServiceContractDetail?>? = null
    ) {
        data class ServiceContractDetail(
            @field:JsonFieldName("id") val id: Int? = null,
            @field:JsonFieldName("serviceId") val serviceId: Int? = null,
            @field:JsonFieldName("service") val service: String? = null,
            @field:JsonFieldName("subServiceid") val subServiceid: Int? = null,
            @field:JsonFieldName("subService") val subService: String? = null,
            @field:JsonFieldName("duration") val duration: Int? = null,
            @field:JsonFieldName("noOfVisits") val noOfVisits: Int? = null,
            @field:JsonFieldName("status") val status: Int? = null,
            @field:JsonFieldName("addTime") val addTime: Long? = null
        )
    }
}
