/*
 * Describes, as Gson-mapped Kotlin data classes, the JSON reply for one client service contract
 * looked up by id. The reply is a top-level envelope with status, message and a data object, and
 * data holds a casContractDetails list of per-service entries. Gson fills each property from the
 * JSON key named in its JsonFieldName annotation, an import alias of Gson's SerializedName, which
 * must match the key exactly. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor, and Gson starts from those defaults. A key absent from the JSON
 * therefore keeps its default. The classes hold no logic and no shared state; callers only read
 * fields after parsing.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Envelope of the reply. status is the only non-nullable field and reads as false when the key is
 * missing, so a reply with no status looks the same as one that reports failure; message and data
 * stay null in that case. Nothing here ties status to data, so a caller should check data for null
 * even when status is true. As a data class, equals and copy cover all three fields, and data is
 * compared through its own generated equals.
 */
data class GetClientServiceContractByIdBaseResponse(
        @JsonFieldName("data")
        val data: Data? = null,
        @JsonFieldName("message")
        val message: String? = null,
        @JsonFieldName("status")
        val status: Boolean = false
) {
    /**
     * Full record of one contract, mixing the contract's own values with asset, client, billing,
     * task and location fields. Fields typed Any? take whatever JSON shape arrives: Gson turns an
     * object into a map, an array into a list, a string into String and any number into Double.
     * For example, a JSON value of 3 read into taskDuration comes back as 3.0 and must be cast
     * before arithmetic. startDate, endDate, addTime and agreementDate are Long, while
     * nextBillDate is Any?, so it must be type-checked before being compared with the others.
     */
    data class Data(
            @JsonFieldName("id")
            val id: Int? = null,
            @JsonFieldName("clientId")
            val clientId: String? = null,
            @JsonFieldName("clientName")
            val clientName: String? = null,
            @JsonFieldName("assetId")
            val assetId: Int? = null,
            @JsonFieldName("assetName")
            val assetName: String? = null,
            @JsonFieldName("assetBrand")
            val assetBrand: String? = null,
            @JsonFieldName("assetModel")
            val assetModel: String? = null,
            @JsonFieldName("scId")
            val scId: Int? = null,
            @JsonFieldName("assetSerialNumber")
            val assetSerialNumber: String? = null,
            @JsonFieldName("assetCategoryId")
            val assetCategoryId: Int? = null,
            @JsonFieldName("assetCategoryName")
            val assetCategoryName: String? = null,
            @JsonFieldName("assetBrandId")
            val assetBrandId: Int? = null,
            @JsonFieldName("assetModelId")
            val assetModelId: Int? = null,
            @JsonFieldName("serviceContractName")
            val serviceContractName: String? = null,
            @JsonFieldName("description")
            val description: String? = null,
            @JsonFieldName("startDate")
            val startDate: Long? = null,
            @JsonFieldName("endDate")
            val endDate: Long? = null,
            @JsonFieldName("amount")
            val amount: Double? = null,
            @JsonFieldName("outstandingAmount")
            val outstandingAmount: Double? = null,
            @JsonFieldName("paymentStatus")
            val paymentStatus: Int? = null,
            @JsonFieldName("billType")
            val billType: Int? = null,
            @JsonFieldName("billTypeName")
            val billTypeName: String? = null,
            @JsonFieldName("admin")
            val admin: String? = null,
            @JsonFieldName("status")
            val status: Int? = null,
            @JsonFieldName("addTime")
            val addTime: Long? = null,
            @JsonFieldName("dynamicReportType")
            val dynamicReportType: Int? = null,
            @JsonFieldName("staticReportType")
            val staticReportType: Int? = null,
            @JsonFieldName("agreementDate")
            val agreementDate: Long? = null,
            @JsonFieldName("createTask")
            val createTask: Int? = null,
            @JsonFieldName("parentCascId")
            val parentCascId: Int? = null,
            @JsonFieldName("source")
            val source: Int? = null,
            @JsonFieldName("filePath")
            val filePath: Any? = null,
            @JsonFieldName("fileType")
            val fileType: Int? = null,
            @JsonFieldName("nextBillDate")
            val nextBillDate: Any? = null,
            @JsonFieldName("contractType")
            val contractType: Int? = null,
            @JsonFieldName("taskType")
            val taskType: Int? = null,
            @JsonFieldName("casContractDetails")
            val casContractDetails: List<CasContractDetail>? = null,
            @JsonFieldName("ledgerList")
            val ledgerList: Any? = null,
            @JsonFieldName("taskId")
            val taskId: Int? = null,
            @JsonFieldName("startTimeValue")
            val startTimeValue: Any? = null,
            @JsonFieldName("endTimeValue")
            val endTimeValue: Any? = null,
            @JsonFieldName("locationType")
            val locationType: Int? = null,
            @JsonFieldName("agentId")
            val agentId: Any? = null,
            @JsonFieldName("agentName")
            val agentName: Any? = null,
            @JsonFieldName("clientType")
            val clientType: Int? = null,
            @JsonFieldName("taskCategory")
            val taskCategory: Int? = null,
            @JsonFieldName("clientCategory")
            val clientCategory: Int? = null,
            @JsonFieldName("productCategory")
            val productCategory: Int? = null,
            @JsonFieldName("productType")
            val productType: Int? = null,
            @JsonFieldName("taskTitle")
            val taskTitle: Any? = null,
            @JsonFieldName("issueTimeValue")
            val issueTimeValue: Any? = null,
            @JsonFieldName("complaintNumber")
            val complaintNumber: Any? = null,
            @JsonFieldName("instructions")
            val instructions: Any? = null,
            @JsonFieldName("reportId")
            val reportId: Int? = null,
            @JsonFieldName("createCustReqPage")
            val createCustReqPage: Any? = null,
            @JsonFieldName("clientIdsList")
            val clientIdsList: Any? = null,
            @JsonFieldName("serviceTypeId")
            val serviceTypeId: Int? = null,
            @JsonFieldName("serviceTypeName")
            val serviceTypeName: Any? = null,
            @JsonFieldName("subServiceTypeId")
            val subServiceTypeId: Int? = null,
            @JsonFieldName("subServiceTypeName")
            val subServiceTypeName: Any? = null,
            @JsonFieldName("clientServiceContractId")
            val clientServiceContractId: Int? = null,
            @JsonFieldName("clientServiceContractDetailsId")
            val clientServiceContractDetailsId: Int? = null,
            @JsonFieldName("parentTaskId")
            val parentTaskId: Int? = null,
            @JsonFieldName("multipleReports")
            val multipleReports: Int? = null,
            @JsonFieldName("taskScheduleReports")
            val taskScheduleReports: Any? = null,
            @JsonFieldName("taskDuration")
            val taskDuration: Any? = null,
            @JsonFieldName("nextVisit")
            val nextVisit: Int? = null,
            @JsonFieldName("otpCheck")
            val otpCheck: Int? = null,
            @JsonFieldName("assetIds")
            val assetIds: Any? = null,
            @JsonFieldName("assetList")
            val assetList: Any? = null,
            @JsonFieldName("noOfDays")
            val noOfDays: Int? = null,
            @JsonFieldName("date")
            val date: Int? = null,
            @JsonFieldName("latitude")
            val latitude: Double? = null,
            @JsonFieldName("longitude")
            val longitude: Double? = null,
            @JsonFieldName("appVersion")
            val appVersion: Any? = null,
            @JsonFieldName("address")
            val address: Any? = null,
            @JsonFieldName("paymentAmount")
            val paymentAmount: Double? = null,
            @JsonFieldName("paymentMethod")
            val paymentMethod: Int? = null,
            @JsonFieldName("invoiceProof")
            val invoiceProof: Any? = null,
            @JsonFieldName("referenceId")
            val referenceId: Any? = null
    ) {
        // One entry of the contract's casContractDetails list. Every field is nullable with a null
        // default, so an entry that leaves out keys still builds, and callers must check each
        // value before use. The property subServiceid keeps the exact casing of its JSON key
        // "subServiceid", which is spelled differently from subServiceTypeId on Data. The property
        // completedVists likewise matches the key "completedVists" as written. Renaming either
        // property without keeping the annotation string would stop the value from being read.
        // Within one entry, startDate, endDate, addTime and taskCreatedDate are Long, so the two
        // date bounds share a type.
        data class CasContractDetail(
                @JsonFieldName("id")
                val id: Int? = null,
                @JsonFieldName("serviceId")
                val serviceId: Int? = null,
                @JsonFieldName("service")
                val service: String? = null,
                @JsonFieldName("subServiceid")
                val subServiceid: Int? = null,
                @JsonFieldName("subService")
                val subService: String? = null,
                @JsonFieldName("duration")
                val duration: Int? = null,
                @JsonFieldName("noOfVisits")
                val noOfVisits: Int? = null,
                @JsonFieldName("startDate")
                val startDate: Long? = null,
                @JsonFieldName("endDate")
                val endDate: Long? = null,
                @JsonFieldName("status")
                val status: Int? = null,
                @JsonFieldName("addTime")
                val addTime: Long? = null,
                @JsonFieldName("taskCreatedDate")
                val taskCreatedDate: Long? = null,
                @JsonFieldName("taskType")
                val taskType: Int? = null,
                @JsonFieldName("days")
                val days: Int? = null,
                @JsonFieldName("visitSDate")
                val visitSDate: Any? = null,
                @JsonFieldName("durationType")
                val durationType: Int? = null,
                @JsonFieldName("agentId")
                val agentId: String? = null,
                @JsonFieldName("agentName")
                val agentName: String? = null,
                @JsonFieldName("date")
                val date: Int? = null,
                @JsonFieldName("completedVists")
                val completedVists: Int? = null
        )
    }
}
