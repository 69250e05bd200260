/*
 * Models a service contract submission as a Gson-mapped data object. The SerializedName annotation
 * is imported under the alias JsonKeyName and binds each property to a JSON key. Nested
 * CasContractDetail entries and a ServiceContractTaskDuration are carried inside the outer model.
 * Behavior is limited to what data classes generate: equality, hashing, copy and toString.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class SubmitServiceContractModel(
    @field:JsonKeyName("clientId")
    val clientId: String? = "",
    @field:JsonKeyName("clientName")
    val clientName: String? = "",
    @field:JsonKeyName("scId")
    val scId: Int = 0,
    @field:JsonKeyName("serviceContractName")
    val serviceContractName: String = "",
    @field:JsonKeyName("startDate")
    val startDate: String = "",
    @field:JsonKeyName("endDate")
    val endDate: String = "",
    @field:JsonKeyName("billType")
    val billType: Int = 0,
    @field:JsonKeyName("billTypeName")
    val billTypeName: String = "",
    @field:JsonKeyName("amount")
    val amount: Double = 0.0,
    @field:JsonKeyName("admin")
    val admin: String? = "",
    @field:JsonKeyName("status")
    val status: Int = 0,
    @field:JsonKeyName("createTask")
    val createTask: Int = 0,
    @field:JsonKeyName("description")
    val description: String = "",
    @field:JsonKeyName("assetIds")
    val assetIds: List<Int> = listOf(),
    @field:JsonKeyName("casContractDetails")
    val casContractDetails: List<CasContractDetail> = listOf(),
    @field:JsonKeyName("agentId")
    val agentId: String = "",
    @field:JsonKeyName("agentName")
    val agentName: String = "",
    @field:JsonKeyName("source")
    val source: Int = 0,
    @field:JsonKeyName("taskId")
    val taskId: Int = 0,
    @field:JsonKeyName("paymentAmount")
    val paymentAmount: Double = 0.0,
    @field:JsonKeyName("paymentMethod")
    val paymentMethod: Int = 0,
    @field:JsonKeyName("dynamicReportType")
    val dynamicReportType: Int = 0,
    @field:JsonKeyName("staticReportType")
    val staticReportType: Int = 0,
    @field:JsonKeyName("invoiceProof")
    val invoiceProof: String? = "",
    @field:JsonKeyName("referenceId")
    val referenceId: String? = "",
    @field:JsonKeyName("latitude")
    val latitude: Double = 0.0,
    @field:JsonKeyName("longitude")
    val longitude: Double = 0.0,
    @field:JsonKeyName("appVersion")
    val appVersion: String = "",
    @field:JsonKeyName("address")
    val address: String? = "",
    @field:JsonKeyName("taskDuration")
    val taskDuration: ServiceContractTaskDuration = ServiceContractTaskDuration()
) {
    // Unlike the read-only outer model, these properties are var, so entries can be changed after
    // they are built. Because this is a data class, changing a property also changes its hashCode,
    // which matters if the entry is already stored in a hash-based set or map. The key
    // "subServiceid" has a lowercase "id" and is matched exactly as written.
    data class CasContractDetail(
        @field:JsonKeyName("serviceId")
        var serviceId: Int = 0,
        @field:JsonKeyName("service")
        var service: String = "",
        @field:JsonKeyName("subServiceid")
        var subServiceid: Int = 0,
        @field:JsonKeyName("subService")
        var subService: String = "",
        @field:JsonKeyName("duration")
        var duration: Int = 0,
        @field:JsonKeyName("noOfVisits")
        var noOfVisits: Int = 0,
        @field:JsonKeyName("startDate")
        var startDate: String = "",
        @field:JsonKeyName("endDate")
        var endDate: String = "",
        @field:JsonKeyName("status")
        var status: Int = 0
    )
}
