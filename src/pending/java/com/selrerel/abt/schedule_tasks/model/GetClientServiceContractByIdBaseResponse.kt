package com.selrerel.abt.schedule_tasks.model

/**
 * Top-level envelope for a contract lookup. The outer status defaults to false, so a response
 * without a "status" key reads as unsuccessful rather than failing to build. The data property
 * defaults to null, so callers must handle a missing payload even when status is true, since
 * nothing here ties the two together. The message property is also nullable and is not filled in
 * by this class.
 */
data class GetClientServiceContractByIdBaseResponse(
        @ac.JsonFieldName("data")
        val data: Data? = null,
        @ac.JsonFieldName("message")
        val message: String? = null,
        @ac.JsonFieldName("status")
        val status: Boolean = false
) {
    /**
     * Payload of a contract lookup, mirrored one field per JSON key through the annotation on each
     * property. Every property has a default, so the class can be built when any key is missing,
     * and absent values come through as null. Fields typed Any? take whatever value arrives for
     * their key with no conversion. Code that reads them must test the runtime type itself,
     * because nothing here fixes whether they hold text, numbers, lists or null. The time fields
     * startDate, endDate, addTime and agreementDate are Long. The money fields amount,
     * outstandingAmount and paymentAmount are Double, so sums over them carry floating-point
     * rounding. The field casContractDetails may be null as well as empty, so the two cases must
     * be told apart. The "status" key appears here as Int, while the outer response uses the same
     * key name as a Boolean, so the two must not be mixed up when reading either level.
     */
    data class Data(
            @ac.JsonFieldName("id")
            val id: Int? = null,
            @ac.JsonFieldName("clientId")
            val clientId: String? = null,
            @ac.JsonFieldName("clientName")
            val clientName: String? = null,
            @ac.JsonFieldName("assetId")
            val assetId: Int? = null,
            @ac.JsonFieldName("assetName")
            val assetName: String? = null,
            @ac.JsonFieldName("assetBrand")
            val assetBrand: String? = null,
            @ac.JsonFieldName("assetModel")
            val assetModel: String? = null,
            @ac.JsonFieldName("scId")
            val scId: Int? = null,
            @ac.JsonFieldName("assetSerialNumber")
            val assetSerialNumber: String? = null,
            @ac.JsonFieldName("assetCategoryId")
            val assetCategoryId: Int? = null,
            @ac.JsonFieldName("assetCategoryName")
            val assetCategoryName: String? = null,
            @ac.JsonFieldName("assetBrandId")
            val assetBrandId: Int? = null,
            @ac.JsonFieldName("assetModelId")
            val assetModelId: Int? = null,
            @ac.JsonFieldName("serviceContractName")
            val serviceContractName: String? = null,
            @ac.JsonFieldName("description")
            val description: String? = null,
            @ac.JsonFieldName("startDate")
            val startDate: Long? = null,
            @ac.JsonFieldName("endDate")
            val endDate: Long? = null,
            @ac.JsonFieldName("amount")
            val amount: Double? = null,
            @ac.JsonFieldName("outstandingAmount")
            val outstandingAmount: Double? = null,
            @ac.JsonFieldName("paymentStatus")
            val paymentStatus: Int? = null,
            @ac.JsonFieldName("billType")
            val billType: Int? = null,
            @ac.JsonFieldName("billTypeName")
            val billTypeName: String? = null,
            @ac.JsonFieldName("admin")
            val admin: String? = null,
            @ac.JsonFieldName("status")
            val status: Int? = null,
            @ac.JsonFieldName("addTime")
            val addTime: Long? = null,
            @ac.JsonFieldName("dynamicReportType")
            val dynamicReportType: Int? = null,
            @ac.JsonFieldName("staticReportType")
            val staticReportType: Int? = null,
            @ac.JsonFieldName("agreementDate")
            val agreementDate: Long? = null,
            @ac.JsonFieldName("createTask")
            val createTask: Int? = null,
            @ac.JsonFieldName("parentCascId")
            val parentCascId: Int? = null,
            @ac.JsonFieldName("source")
            val source: Int? = null,
            @ac.JsonFieldName("filePath")
            val filePath: Any? = null,
            @ac.JsonFieldName("fileType")
            val fileType: Int? = null,
            @ac.JsonFieldName("nextBillDate")
            val nextBillDate: Any? = null,
            @ac.JsonFieldName("contractType")
            val contractType: Int? = null,
            @ac.JsonFieldName("taskType")
            val taskType: Int? = null,
            @ac.JsonFieldName("casContractDetails")
            val casContractDetails: List<CasContractDetail>? = null,
            @ac.JsonFieldName("ledgerList")
            val ledgerList: Any? = null,
            @ac.JsonFieldName("taskId")
            val taskId: Int? = null,
            @ac.JsonFieldName("startTimeValue")
            val startTimeValue: Any? = null,
            @ac.JsonFieldName("endTimeValue")
            val endTimeValue: Any? = null,
            @ac.JsonFieldName("locationType")
            val locationType: Int? = null,
            @ac.JsonFieldName("agentId")
            val agentId: Any? = null,
            @ac.JsonFieldName("agentName")
            val agentName: Any? = null,
            @ac.JsonFieldName("clientType")
            val clientType: Int? = null,
            @ac.JsonFieldName("taskCategory")
            val taskCategory: Int? = null,
            @ac.JsonFieldName("clientCategory")
            val clientCategory: Int? = null,
            @ac.JsonFieldName("productCategory")
            val productCategory: Int? = null,
            @ac.JsonFieldName("productType")
            val productType: Int? = null,
            @ac.JsonFieldName("taskTitle")
            val taskTitle: Any? = null,
            @ac.JsonFieldName("issueTimeValue")
            val issueTimeValue: Any? = null,
            @ac.JsonFieldName("complaintNumber")
            val complaintNumber: Any? = null,
            @ac.JsonFieldName("instructions")
            val instructions: Any? = null,
            @ac.JsonFieldName("reportId")
            val reportId: Int? = null,
            @ac.JsonFieldName("createCustReqPage")
            val createCustReqPage: Any? = null,
            @ac.JsonFieldName("clientIdsList")
            val clientIdsList: Any? = null,
            @ac.JsonFieldName("serviceTypeId")
            val serviceTypeId: Int? = null,
            @ac.JsonFieldName("serviceTypeName")
            val serviceTypeName: Any? = null,
            @ac.JsonFieldName("subServiceTypeId")
            val subServiceTypeId: Int? = null,
            @ac.JsonFieldName("subServiceTypeName")
            val subServiceTypeName: Any? = null,
            @ac.JsonFieldName("clientServiceContractId")
            val clientServiceContractId: Int? = null,
            @ac.JsonFieldName("clientServiceContractDetailsId")
            val clientServiceContractDetailsId: Int? = null,
            @ac.JsonFieldName("parentTaskId")
            val parentTaskId: Int? = null,
            @ac.JsonFieldName("multipleReports")
            val multipleReports: Int? = null,
            @ac.JsonFieldName("taskScheduleReports")
            val taskScheduleReports: Any? = null,
            @ac.JsonFieldName("taskDuration")
            val taskDuration: Any? = null,
            @ac.JsonFieldName("nextVisit")
            val nextVisit: Int? = null,
            @ac.JsonFieldName("otpCheck")
            val otpCheck: Int? = null,
            @ac.JsonFieldName("assetIds")
            val assetIds: Any? = null,
            @ac.JsonFieldName("assetList")
            val assetList: Any? = null,
            @ac.JsonFieldName("noOfDays")
            val noOfDays: Int? = null,
            @ac.JsonFieldName("date")
            val date: Int? = null,
            @ac.JsonFieldName("latitude")
            val latitude: Double? = null,
            @ac.JsonFieldName("longitude")
            val longitude: Double? = null,
            @ac.JsonFieldName("appVersion")
            val appVersion: Any? = null,
            @ac.JsonFieldName("address")
            val address: Any? = null,
            @ac.JsonFieldName("paymentAmount")
            val paymentAmount: Double? = null,
            @ac.JsonFieldName("paymentMethod")
            val paymentMethod: Int? = null,
            @ac.JsonFieldName("invoiceProof")
            val invoiceProof: Any? = null,
            @ac.JsonFieldName("referenceId")
            val referenceId: Any? = null
    ) {
        // One entry of the contract's casContractDetails list. Every field is nullable with a null
        // default, so an entry that leaves out keys still builds, and callers must check each
        // value before use. The property subServiceid keeps the exact casing of its JSON key
        // "subServiceid", which is spelled differently from subServiceTypeId on Data. The property
        // completedVists likewise matches the key "completedVists" as written. Renaming either
        // property without keeping the annotation string would stop the value from being read.
        // Within one entry, startDate, addTime and taskCreatedDate are Long, while endDate is
        // declared Int, so the two date bounds do not share a type.
        data class CasContractDetail(
                @ac.JsonFieldName("id")
                val id: Int? = null,
                @ac.JsonFieldName("serviceId")
                val serviceId: Int? = null,
                @ac.JsonFieldName("service")
                val service: String? = null,
                @ac.JsonFieldName("subServiceid")
                val subServiceid: Int? = null,
                @ac.JsonFieldName("subService")
                val subService: String? = null,
                @ac.JsonFieldName("duration")
                val duration: Int? = null,
                @ac.JsonFieldName("noOfVisits")
                val noOfVisits: Int? = null,
                @ac.JsonFieldName("startDate")
                val startDate: Long? = null,
                @ac.JsonFieldName("endDate")
                val endDate: Int? = null,
                @ac.JsonFieldName("status")
                val status: Int? = null,
                @ac.JsonFieldName("addTime")
                val addTime: Long? = null,
                @ac.JsonFieldName("taskCreatedDate")
                val taskCreatedDate: Long? = null,
                @ac.JsonFieldName("taskType")
                val taskType: Int? = null,
                @ac.JsonFieldName("days")
                val days: Int? = null,
                @ac.JsonFieldName("visitSDate")
                val visitSDate: Any? = null,
                @ac.JsonFieldName("durationType")
                val durationType: Int? = null,
                @ac.JsonFieldName("agentId")
                val agentId: String? = null,
                @ac.JsonFieldName("agentName")
                val agentName: String? = null,
                @ac.JsonFieldName("date")
                val date: Int? = null,
                @ac.JsonFieldName("completedVists")
                val completedVists: Int? = null
        )
    }
}
