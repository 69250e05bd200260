/*
 * Holds the decoded JSON reply for a list of picker tasks and lets the whole object tree be passed
 * through a Parcel, for example inside an Intent or Bundle. Gson fills each property from the JSON
 * key in its annotation, which is imported under the alias JsonFieldName. The response holds a
 * list of Data entries, and each Data pairs a list of PickerReport with a single TaskDetails. The
 * response, Data and PickerReport write and read their Parcelable state by hand. TaskDetails and
 * TaskScheduleReport get that code generated by kotlinx.parcelize. Every hand-written reader must
 * consume values in exactly the order and types its writeToParcel produced, because a Parcel
 * carries no field names.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Top of the tree: the task entries, a message and a success flag. Its parcel layout is the entry
 * count, each entry inline, then the message, then the flag as an int.
 */
data class OrderPickTaskListResponse(
    @JsonFieldName("data") val `data`: List<Data>,
    @JsonFieldName("message") val message: String,
    @JsonFieldName("status") val status: Boolean
) : Parcelable {
    /**
     * Rebuilds the response in the same order writeToParcel wrote it. List(n) calls the lambda n
     * times in index order, so a count of 2 reads two whole Data blocks one after the other; a
     * count of 0 reads nothing and gives an empty list. The !! on readString throws a
     * NullPointerException if a null string was written in that slot. readInt() != 0 turns any
     * non-zero int into true.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Data.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * The order of these writes is the contract the Parcel constructor reads back. Adding,
     * removing or reordering a write without changing the constructor the same way shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first because entries are written inline with no terminator, and the
        // reader needs the count before it can build the list.
        parcel.writeInt(data.size)
        // Each entry is written directly, with no class name in front of it. This matches the
        // reader, which calls Data.CREATOR itself rather than readParcelable.
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        // A null message can be written here, but the constructor's !! would then fail on the read
        // side.
        parcel.writeString(message)
        // Parcel has no boolean write in this form, so true is stored as 1 and false as 0. The
        // reader treats any non-zero value as true.
        parcel.writeInt(if (status) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field called CREATOR on the outer
     * class. The Android framework looks up that field when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<OrderPickTaskListResponse> {
        override fun createFromParcel(parcel: Parcel): OrderPickTaskListResponse {
            return OrderPickTaskListResponse(parcel)
        }

        /**
         * Backs typed-array unparceling. Every slot starts as null and is filled later by the
         * framework.
         */
        override fun newArray(size: Int): Array<OrderPickTaskListResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One task entry: the picker reports collected for it plus the task's details. Its parcel
     * layout is the report count, each report inline, then TaskDetails written with its class
     * name.
     */
    data class Data(
        @JsonFieldName("pickerReport") val pickerReport: List<PickerReport>,
        @JsonFieldName("taskDetails") val taskDetails: TaskDetails
    ) : Parcelable {
        /**
         * Reads the reports the same way the outer constructor reads entries: a count, then that
         * many inline records read through PickerReport.CREATOR. TaskDetails is read with
         * readParcelable and its class loader, because writeParcelable stored a class name that
         * has to be resolved. The !! throws if a null TaskDetails was written.
         */
        constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { PickerReport.CREATOR.createFromParcel(parcel) },
            parcel.readParcelable<TaskDetails>(TaskDetails::class.java.classLoader)!!
        ) {
        }

        /**
         * The list and the single object use two different encodings. Reports go inline after a
         * count, while TaskDetails goes through writeParcelable. The constructor mirrors each
         * encoding separately, so changing one side alone breaks the read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count comes first so the reader knows how many inline reports follow. An empty
            // list writes just 0.
            parcel.writeInt(pickerReport.size)
            for (report in pickerReport) {
                report.writeToParcel(parcel, flags)
            }
            // writeParcelable writes the class name followed by the parcelize-generated body. That
            // is why the reader must use readParcelable and not TaskDetails.CREATOR directly.
            parcel.writeParcelable(taskDetails, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Static CREATOR for Data, used directly by the response's Parcel constructor for each
         * inline entry.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One picker record for an order, with 32 properties. Every property except
         * pickerProductDetails has a default, so Kotlin callers can omit the others. The nullable
         * String? properties survive a parcel round trip as null, because writeString and
         * readString both accept null.
         */
        data class PickerReport(
            @JsonFieldName("addTime") val addTime: Long = 0L,
            @JsonFieldName("address") val address: String? = null,
            @JsonFieldName("adminId") val adminId: String? = null,
            @JsonFieldName("bayNo") val bayNo: Int = 0,
            @JsonFieldName("cityName") val cityName: String? = null,
            @JsonFieldName("customerId") val customerId: String? = null,
            @JsonFieldName("customerName") val customerName: String? = null,
            @JsonFieldName("driverId") val driverId: String? = null,
            @JsonFieldName("driverName") val driverName: String? = null,
            @JsonFieldName("driverSequence") val driverSequence: Int = 0,
            @JsonFieldName("driverTaskId") val driverTaskId: Int = 0,
            @JsonFieldName("endTime") val endTime: String? = null,
            @JsonFieldName("id") val id: Int = 0,
            @JsonFieldName("noOfLabels") val noOfLabels: Int = 0,
            @JsonFieldName("orderDeliveredTime") val orderDeliveredTime: String? = null,
            @JsonFieldName("orderId") val orderId: String? = null,
            @JsonFieldName("pickId") val pickId: String? = null,
            @JsonFieldName("pickerId") val pickerId: String? = null,
            @JsonFieldName("pickerName") val pickerName: String? = null,
            @JsonFieldName("pickerProductDetails") val pickerProductDetails: List<PickerProductDetail>,
            @JsonFieldName("pickerTaskId") val pickerTaskId: Int = 0,
            @JsonFieldName("pinCode") val pinCode: Int = 0,
            @JsonFieldName("purchaseOrderId") val purchaseOrderId: Int = 0,
            @JsonFieldName("remarks") val remarks: String? = null,
            @JsonFieldName("routeId") val routeId: Int = 0,
            @JsonFieldName("routeName") val routeName: String? = null,
            @JsonFieldName("slot") val slot: Int = 0,
            @JsonFieldName("source") val source: Int = 0,
            @JsonFieldName("startTime") val startTime: String? = null,
            @JsonFieldName("status") val status: Int = 0,
            @JsonFieldName("warehouseId") val warehouseId: String? = null,
            @JsonFieldName("warehouseName") val warehouseName: String? = null
        ) : Parcelable {
            // The positional reads follow the primary constructor's parameter order, which is also
            // the write order. For example, the first read is the long addTime, then the strings
            // address and adminId, then the int bayNo. The product-detail list sits in the middle
            // as a count followed by that many PickerProductDetail records. Those records must be
            // written in the layout their CREATOR reads. Swapping two adjacent reads of the same
            // type gives no error and silently puts values in the wrong properties.
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { PickerProductDetail.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            // Writes the 32 properties in constructor order. addTime is the only long; the rest
            // are ints, nullable strings and one counted list. Any new property needs a matching
            // read at the same position in the Parcel constructor.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(addTime)
                parcel.writeString(address)
                parcel.writeString(adminId)
                parcel.writeInt(bayNo)
                parcel.writeString(cityName)
                parcel.writeString(customerId)
                parcel.writeString(customerName)
                parcel.writeString(driverId)
                parcel.writeString(driverName)
                parcel.writeInt(driverSequence)
                parcel.writeInt(driverTaskId)
                parcel.writeString(endTime)
                parcel.writeInt(id)
                parcel.writeInt(noOfLabels)
                parcel.writeString(orderDeliveredTime)
                parcel.writeString(orderId)
                parcel.writeString(pickId)
                parcel.writeString(pickerId)
                parcel.writeString(pickerName)
                // The list is framed by its size so the reader can build it with List(count). With
                // 3 details this writes 3 and then three inline records, and only after those does
                // pickerTaskId follow.
                parcel.writeInt(pickerProductDetails.size)
                for (detail in pickerProductDetails) {
                    detail.writeToParcel(parcel, flags)
                }
                // From here on the order has to stay in step with the reads after the List(...)
                // call in the constructor: pickerTaskId, pinCode, purchaseOrderId, remarks and so
                // on.
                parcel.writeInt(pickerTaskId)
                parcel.writeInt(pinCode)
                parcel.writeInt(purchaseOrderId)
                parcel.writeString(remarks)
                parcel.writeInt(routeId)
                parcel.writeString(routeName)
                parcel.writeInt(slot)
                parcel.writeInt(source)
                parcel.writeString(startTime)
                parcel.writeInt(status)
                parcel.writeString(warehouseId)
                parcel.writeString(warehouseName)
            }

            // Returns 0 because none of the written values are file descriptors.
            override fun describeContents(): Int {
                return 0
            }

            // Static CREATOR for PickerReport. Data's Parcel constructor calls it once per counted
            // report.
            companion object CREATOR : Parcelable.Creator<PickerReport> {
                override fun createFromParcel(parcel: Parcel): PickerReport {
                    return PickerReport(parcel)
                }

                /**
                 * Supplies an empty typed array of the requested size for the framework to fill.
                 */
                override fun newArray(size: Int): Array<PickerReport?> {
                    return arrayOfNulls(size)
                }
            }
        }
    
        @Parcelize
        data class TaskDetails(

            @field:JsonFieldName("acctualTaskEndTime")
            val acctualTaskEndTime: Long?,

            @field:JsonFieldName("actualTaskLocation")
            val actualTaskLocation: String?,

            @field:JsonFieldName("addTime")
            val addTime: Long,

            @field:JsonFieldName("address")
            val address: String?,

            @field:JsonFieldName("adminId")
            val adminId: String?,

            @field:JsonFieldName("agentId")
            val agentId: String?,

            @field:JsonFieldName("agentName")
            val agentName: String?,

            @field:JsonFieldName("agentTaskAcceptedTime")
            val agentTaskAcceptedTime: Long?,

            @field:JsonFieldName("agentTaskDeadLineTime")
            val agentTaskDeadLineTime: Long?,

            @field:JsonFieldName("alternateMobileNo")
            val alternateMobileNo: String?,

            @field:JsonFieldName("assetBrand")
            val assetBrand: String?,

            @field:JsonFieldName("assetCategory")
            val assetCategory: String?,

            @field:JsonFieldName("assetId")
            val assetId: Int,

            @field:JsonFieldName("assetIdList")
            val assetIdList: List<String>?,

            @field:JsonFieldName("assetInstallationDate")
            val assetInstallationDate: Long?,

            @field:JsonFieldName("assetModel")
            val assetModel: String?,

            @field:JsonFieldName("assetModelNumber")
            val assetModelNumber: String?,

            @field:JsonFieldName("assetName")
            val assetName: String?,

            @field:JsonFieldName("assetPartDetails")
            val assetPartDetails: String?,

            @field:JsonFieldName("assetQuantity")
            val assetQuantity: Int,

            @field:JsonFieldName("assetSlNo")
            val assetSlNo: String?,

            @field:JsonFieldName("assetTasksCount")
            val assetTasksCount: Int,

            @field:JsonFieldName("billingAddressId")
            val billingAddressId: Int,

            @field:JsonFieldName("brandingComplete")
            val brandingComplete: Int,

            @field:JsonFieldName("callInitiatedTime")
            val callInitiatedTime: Long?,

            @field:JsonFieldName("callMemoLoanDetails")
            val callMemoLoanDetails: String?,

            @field:JsonFieldName("campaignId")
            val campaignId: Int,

            @field:JsonFieldName("campaignName")
            val campaignName: String?,

            @field:JsonFieldName("candidateDob")
            val candidateDob: String?,

            @field:JsonFieldName("caseDelgNum")
            val caseDelgNum: String?,

            @field:JsonFieldName("channel")
            val channel: String?,

            @field:JsonFieldName("checkListReportId")
            val checkListReportId: Int,

            @field:JsonFieldName("cityName")
            val cityName: String?,

            @field:JsonFieldName("clientAddress")
            val clientAddress: String?,

            @field:JsonFieldName("clientCategory")
            val clientCategory: Int,

            @field:JsonFieldName("clientCategoryDisplay")
            val clientCategoryDisplay: String?,

            @field:JsonFieldName("clientContactNum")
            val clientContactNum: String?,

            @field:JsonFieldName("clientId")
            val clientId: String?,

            @field:JsonFieldName("clientName")
            val clientName: String?,

            @field:JsonFieldName("clientStatus")
            val clientStatus: Int,

            @field:JsonFieldName("clientStatusName")
            val clientStatusName: String?,

            @field:JsonFieldName("clientSubStatusName")
            val clientSubStatusName: String?,

            @field:JsonFieldName("clientType")
            val clientType: Int,

            @field:JsonFieldName("clientTypeDisplay")
            val clientTypeDisplay: String?,

            @field:JsonFieldName("closureType")
            val closureType: Int,

            @field:JsonFieldName("complaintClosedById")
            val complaintClosedById: String?,

            @field:JsonFieldName("complaintClosedByName")
            val complaintClosedByName: String?,

            @field:JsonFieldName("complaintNumber")
            val complaintNumber: String?,

            @field:JsonFieldName("complaintStatus")
            val complaintStatus: Int,

            @field:JsonFieldName("complaintStatusName")
            val complaintStatusName: String?,

            @field:JsonFieldName("completedInDeadLine")
            val completedInDeadLine: Int,

            @field:JsonFieldName("contactId")
            val contactId: Int,

            @field:JsonFieldName("contactName")
            val contactName: String?,

            @field:JsonFieldName("deadLineTime")
            val deadLineTime: Long?,

            @field:JsonFieldName("distance")
            val distance: Double,

            @field:JsonFieldName("dop")
            val dop: Long,

            @field:JsonFieldName("email")
            val email: String?,

            @field:JsonFieldName("endLatitude")
            val endLatitude: Double,

            @field:JsonFieldName("endLongitude")
            val endLongitude: Double,

            @field:JsonFieldName("endTime")
            val endTime: Long,

            @field:JsonFieldName("endTimeValue")
            val endTimeValue: Long?,

            @field:JsonFieldName("endUserVerificationLoanDetails")
            val endUserVerificationLoanDetails: String?,

            @field:JsonFieldName("endlocation")
            val endlocation: String?,

            @field:JsonFieldName("engStateID")
            val engStateID: Int,

            @field:JsonFieldName("fatherName")
            val fatherName: String?,

            @field:JsonFieldName("followupCount")
            val followupCount: Int,

            @field:JsonFieldName("hideCancel")
            val hideCancel: Int,

            @field:JsonFieldName("hideLeaveForClient")
            val hideLeaveForClient: Int,

            @field:JsonFieldName("hideReschedule")
            val hideReschedule: Int,

            @field:JsonFieldName("hideTelephonicTask")
            val hideTelephonicTask: Int,

            @field:JsonFieldName("initiatorId")
            val initiatorId: String?,

            @field:JsonFieldName("initiatorName")
            val initiatorName: String?,

            @field:JsonFieldName("instantTask")
            val instantTask: Int,

            @field:JsonFieldName("instructions")
            val instructions: String?,

            @field:JsonFieldName("invoiceDate")
            val invoiceDate: Long,

            @field:JsonFieldName("issueReportId")
            val issueReportId: Int,

            @field:JsonFieldName("issueTime")
            val issueTime: Long,

            @field:JsonFieldName("issueTimeValue")
            val issueTimeValue: Long?,

            @field:JsonFieldName("issuesCount")
            val issuesCount: Int,

            @field:JsonFieldName("latitude")
            val latitude: Double,

            @field:JsonFieldName("loanId")
            val loanId: String?,

            @field:JsonFieldName("loanPaymentDetails")
            val loanPaymentDetails: String,

            @field:JsonFieldName("loanPaymentId")
            val loanPaymentId: Int,

            @field:JsonFieldName("locationType")
            val locationType: Int,

            @field:JsonFieldName("longitude")
            val longitude: Double,

            @field:JsonFieldName("modelId")
            val modelId: Int,

            @field:JsonFieldName("multipleReports")
            val multipleReports: Int,

            @field:JsonFieldName("nextVisit")
            val nextVisit: Int,

            @field:JsonFieldName("nextVisitId")
            val nextVisitId: Int,

            @field:JsonFieldName("nextVisitTime")
            val nextVisitTime: Long?,

            @field:JsonFieldName("noOfWarrantyDaysLeft")
            val noOfWarrantyDaysLeft: Int,

            @field:JsonFieldName("objectId")
            val objectId: Int,

            @field:JsonFieldName("objectiveName")
            val objectiveName: String?,

            @field:JsonFieldName("opportunityId")
            val opportunityId: Int,

            @field:JsonFieldName("otpCheck")
            val otpCheck: Int,

            @field:JsonFieldName("outletTypeId")
            val outletTypeId: Int,

            @field:JsonFieldName("outletTypeName")
            val outletTypeName: String?,

            @field:JsonFieldName("outletsCount")
            val outletsCount: Int,

            @field:JsonFieldName("ownEmpId")
            val ownEmpId: String?,

            @field:JsonFieldName("ownTaskId")
            val ownTaskId: Int,

            @field:JsonFieldName("parentTaskCloseDate")
            val parentTaskCloseDate: String?,

            @field:JsonFieldName("parentTaskId")
            val parentTaskId: Int,

            @field:JsonFieldName("parentTaskStatus")
            val parentTaskStatus: Int,

            @field:JsonFieldName("parentTaskUpdatedBy")
            val parentTaskUpdatedBy: String?,

            @field:JsonFieldName("periodOfStayFrom")
            val periodOfStayFrom: String?,

            @field:JsonFieldName("periodOfStayTo")
            val periodOfStayTo: String?,

            @field:JsonFieldName("phoneNum")
            val phoneNum: String?,

            @field:JsonFieldName("pjpTask")
            val pjpTask: Int,

            @field:JsonFieldName("previousReportId")
            val previousReportId: Int,

            @field:JsonFieldName("priority")
            val priority: Int,

            @field:JsonFieldName("product")
            val product: String?,

            @field:JsonFieldName("productCategory")
            val productCategory: Int,

            @field:JsonFieldName("productCategoryDisplay")
            val productCategoryDisplay: String?,

            @field:JsonFieldName("productSubType")
            val productSubType: String?,

            @field:JsonFieldName("productType")
            val productType: Int,

            @field:JsonFieldName("productTypeDisplay")
            val productTypeDisplay: String?,

            @field:JsonFieldName("quotationAndInvoice")
            val quotationAndInvoice: Int,

            @field:JsonFieldName("quotationIndentReportId")
            val quotationIndentReportId: Int,

            @field:JsonFieldName("quotationReportId")
            val quotationReportId: Int,

            @field:JsonFieldName("reassignId")
            val reassignId: String?,

            @field:JsonFieldName("reassignName")
            val reassignName: String?,

            @field:JsonFieldName("remark")
            val remark: String?,

            @field:JsonFieldName("reportId")
            val reportId: Int,

            @field:JsonFieldName("reportName")
            val reportName: String?,

            @field:JsonFieldName("reportdownloaded")
            val reportdownloaded: Int,

            @field:JsonFieldName("requestPortalId")
            val requestPortalId: Int,

            @field:JsonFieldName("rescheduleTime")
            val rescheduleTime: Long?,

            @field:JsonFieldName("residedPeriodOfStayFrom")
            val residedPeriodOfStayFrom: String?,

            @field:JsonFieldName("routeBasedTask")
            val routeBasedTask: Int,

            @field:JsonFieldName("routeId")
            val routeId: Int,

            @field:JsonFieldName("routeName")
            val routeName: String?,

            @field:JsonFieldName("sequence")
            val sequence: Int,

            @field:JsonFieldName("serviceActivityId")
            val serviceActivityId: Int,

            @field:JsonFieldName("serviceCaseId")
            val serviceCaseId: Int,

            @field:JsonFieldName("serviceContractDetailsId")
            val serviceContractDetailsId: Int,

            @field:JsonFieldName("serviceContractEndDate")
            val serviceContractEndDate: String?,

            @field:JsonFieldName("serviceContractName")
            val serviceContractName: String?,

            @field:JsonFieldName("serviceContractStartDate")
            val serviceContractStartDate: String?,

            @field:JsonFieldName("serviceContractType")
            val serviceContractType: Int,

            @field:JsonFieldName("serviceInvoiceReportId")
            val serviceInvoiceReportId: Int,

            @field:JsonFieldName("source")
            val source: Int,

            @field:JsonFieldName("startLatitude")
            val startLatitude: Double,

            @field:JsonFieldName("startLocation")
            val startLocation: String?,

            @field:JsonFieldName("startLongitude")
            val startLongitude: Double,

            @field:JsonFieldName("startTime")
            val startTime: Long,

            @field:JsonFieldName("startTimeValue")
            val startTimeValue: Long?,

            @field:JsonFieldName("staticReportId")
            val staticReportId: Int,

            @field:JsonFieldName("status")
            val status: Int,

            @field:JsonFieldName("subType")
            val subType: String?,

            @field:JsonFieldName("submittedReportId")
            val submittedReportId: Int,

            @field:JsonFieldName("supportUserId")
            val supportUserId: String?,

            @field:JsonFieldName("supportUserName")
            val supportUserName: String?,

            @field:JsonFieldName("taskAcceptDeadLineTime")
            val taskAcceptDeadLineTime: Long?,

            @field:JsonFieldName("taskCategory")
            val taskCategory: Int,

            @field:JsonFieldName("taskCategoryDisplay")
            val taskCategoryDisplay: String?,

            @field:JsonFieldName("taskDuration")
            val taskDuration: Long?,

            @field:JsonFieldName("taskEndLatitude")
            val taskEndLatitude: Double,

            @field:JsonFieldName("taskEndLocation")
            val taskEndLocation: String?,

            @field:JsonFieldName("taskEndLongitude")
            val taskEndLongitude: Double,

            @field:JsonFieldName("taskEndTime")
            val taskEndTime: Long,

            @field:JsonFieldName("taskEndTimeInString")
            val taskEndTimeInString: String?,

            @field:JsonFieldName("taskId")
            val taskId: Int,

            @field:JsonFieldName("taskInitiatedLatitude")
            val taskInitiatedLatitude: Double,

            @field:JsonFieldName("taskInitiatedLocation")
            val taskInitiatedLocation: String?,

            @field:JsonFieldName("taskInitiatedLongitude")
            val taskInitiatedLongitude: Double,

            @field:JsonFieldName("taskInitiatedtime")
            val taskInitiatedtime: String?,

            @field:JsonFieldName("taskLocationDisplay")
            val taskLocationDisplay: String?,

            @field:JsonFieldName("taskScheduleFilesEntity")
            val taskScheduleFilesEntity: List<String>?,

            @field:JsonFieldName("taskScheduleReports")
            val taskScheduleReports: List<TaskScheduleReport>?,

            @field:JsonFieldName("taskStartLatitude")
            val taskStartLatitude: Double,

            @field:JsonFieldName("taskStartLocation")
            val taskStartLocation: String?,

            @field:JsonFieldName("taskStartLongitude")
            val taskStartLongitude: Double,

            @field:JsonFieldName("taskStartTime")
            val taskStartTime: Long,

            @field:JsonFieldName("taskStartTimeInString")
            val taskStartTimeInString: String?,

            @field:JsonFieldName("taskStatusDisplay")
            val taskStatusDisplay: String?,

            @field:JsonFieldName("taskSupportAgentsEntity")
            val taskSupportAgentsEntity: List<String>?,

            @field:JsonFieldName("taskTitle")
            val taskTitle: String?,

            @field:JsonFieldName("taskType")
            val taskType: Int,

            @field:JsonFieldName("taskTypeDisplay")
            val taskTypeDisplay: String?,

            @field:JsonFieldName("taskVisitType")
            val taskVisitType: String?,

            @field:JsonFieldName("taskVisitTypeId")
            val taskVisitTypeId: Int,

            @field:JsonFieldName("telephonicTask")
            val telephonicTask: Int,

            @field:JsonFieldName("terminalStatus")
            val terminalStatus: Int,

            @field:JsonFieldName("timeSpent")
            val timeSpent: String?,

            @field:JsonFieldName("timeSpentInLong")
            val timeSpentInLong: Long,

            @field:JsonFieldName("timeSpentOnTask")
            val timeSpentOnTask: Long,

            @field:JsonFieldName("tourPlanId")
            val tourPlanId: Int,

            @field:JsonFieldName("tourPlanName")
            val tourPlanName: String?,

            @field:JsonFieldName("tourPlanSubId")
            val tourPlanSubId: Int,

            @field:JsonFieldName("travelDuration")
            val travelDuration: String?,

            @field:JsonFieldName("travelTime")
            val travelTime: String?,

            @field:JsonFieldName("travelTimeLong")
            val travelTimeLong: Int,

            @field:JsonFieldName("updatedTime")
            val updatedTime: Long,

            @field:JsonFieldName("userId")
            val userId: String?,

            @field:JsonFieldName("userName")
            val userName: String?,

            @field:JsonFieldName("variance")
            val variance: Int,

            @field:JsonFieldName("varianceInDistance")
            val varianceInDistance: Double,

            @field:JsonFieldName("venueId")
            val venueId: Int,

            @field:JsonFieldName("warrantyClosingDate")
            val warrantyClosingDate: String?,

            @field:JsonFieldName("warrentyStatus")
            val warrentyStatus: String?,

            @field:JsonFieldName("welcomeKitStatus")
            val welcomeKitStatus: Int

        ) : Parcelable

        @Parcelize
        data class TaskScheduleReport(
            @JsonFieldName("checkListReportId")
            val checkListReportId: Int,
            @JsonFieldName("edited")
            val edited: Int,
            @JsonFieldName("id")
            val id: Int,
            @JsonFieldName("pdfType")
            val pdfType: Int,
            @JsonFieldName("reportId")
            val reportId: Int,
            @JsonFieldName("reportName")
            val reportName: String,
            @JsonFieldName("reportSubmittedTime")
            val reportSubmittedTime: Long? = null,
            @JsonFieldName("reportType")
            val reportType: Int,
            @JsonFieldName("staticReportId")
            val staticReportId: Int,
            @JsonFieldName("submittedReportId")
            val submittedReportId: Int
        ) : Parcelable
    }
}
