package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only properties declared in the primary constructor are written to and read from a Parcel, so
 * `status` is the only value this outer class carries across a Parcel. The nested `Data` type is
 * not a property here, so nothing from it travels with this object.
 */
@Parcelize
data class OrderPickTaskListResponse(
    @field:c_2("status")
    val status: Boolean
) : Parcelable
{
    // `@Parcelize` builds the Parcel code from the primary constructor. This class has no
    // constructor properties, so it writes and reads nothing. Any state added here must go into
    // the primary constructor, or it will be lost when the object is parcelled.
    @Parcelize
    class Data : Parcelable {

        /**
         * The string in each `c_2` annotation is the payload key for that field, kept apart from
         * the Kotlin property name. A property can be renamed freely, but the annotation string
         * must still match the incoming keys exactly, including spellings such as
         * `acctualTaskEndTime`, `endlocation`, `taskInitiatedtime`, `reportdownloaded` and
         * `warrentyStatus`. Correcting one of those strings would stop that field from being
         * filled.
         */
        @Parcelize
        data class TaskDetails(
            @field:c_2("acctualTaskEndTime")
            val acctualTaskEndTime: Long?,
            @field:c_2("actualTaskLocation")
            val actualTaskLocation: String?,
            @field:c_2("addTime")
            val addTime: Long,
            @field:c_2("address")
            val address: String?,
            @field:c_2("adminId")
            val adminId: String?,
            @field:c_2("agentId")
            val agentId: String?,
            @field:c_2("agentName")
            val agentName: String?,
            @field:c_2("agentTaskAcceptedTime")
            val agentTaskAcceptedTime: Long?,
            @field:c_2("agentTaskDeadLineTime")
            val agentTaskDeadLineTime: Long?,
            @field:c_2("alternateMobileNo")
            val alternateMobileNo: String?,
            @field:c_2("assetBrand")
            val assetBrand: String?,
            @field:c_2("assetCategory")
            val assetCategory: String?,
            @field:c_2("assetId")
            val assetId: Int,
            @field:c_2("assetIdList")
            val assetIdList: MutableList<String?>?,
            @field:c_2("assetInstallationDate")
            val assetInstallationDate: Long?,
            @field:c_2("assetModel")
            val assetModel: String?,
            @field:c_2("assetModelNumber")
            val assetModelNumber: String?,
            @field:c_2("assetName")
            val assetName: String?,
            @field:c_2("assetPartDetails")
            val assetPartDetails: String?,
            @field:c_2("assetQuantity")
            val assetQuantity: Int,
            @field:c_2("assetSlNo")
            val assetSlNo: String?,
            @field:c_2("assetTasksCount")
            val assetTasksCount: Int,
            @field:c_2("billingAddressId")
            val billingAddressId: Int,
            @field:c_2("brandingComplete")
            val brandingComplete: Int,
            @field:c_2("callInitiatedTime")
            val callInitiatedTime: Long?,
            @field:c_2("callMemoLoanDetails")
            val callMemoLoanDetails: String?,
            @field:c_2("campaignId")
            val campaignId: Int,
            @field:c_2("campaignName")
            val campaignName: String?,
            @field:c_2("candidateDob")
            val candidateDob: String?,
            @field:c_2("caseDelgNum")
            val caseDelgNum: String?,
            @field:c_2("channel")
            val channel: String?,
            @field:c_2("checkListReportId")
            val checkListReportId: Int,
            @field:c_2("cityName")
            val cityName: String?,
            @field:c_2("clientAddress")
            val clientAddress: String?,
            @field:c_2("clientCategory")
            val clientCategory: Int,
            @field:c_2("clientCategoryDisplay")
            val clientCategoryDisplay: String?,
            @field:c_2("clientContactNum")
            val clientContactNum: String?,
            @field:c_2("clientId")
            val clientId: String?,
            @field:c_2("clientName")
            val clientName: String?,
            @field:c_2("clientStatus")
            val clientStatus: Int,
            @field:c_2("clientStatusName")
            val clientStatusName: String?,
            @field:c_2("clientSubStatusName")
            val clientSubStatusName: String?,
            @field:c_2("clientType")
            val clientType: Int,
            @field:c_2("clientTypeDisplay")
            val clientTypeDisplay: String?,
            @field:c_2("closureType")
            val closureType: Int,
            @field:c_2("complaintClosedById")
            val complaintClosedById: String?,
            @field:c_2("complaintClosedByName")
            val complaintClosedByName: String?,
            @field:c_2("complaintNumber")
            val complaintNumber: String?,
            @field:c_2("complaintStatus")
            val complaintStatus: Int,
            @field:c_2("complaintStatusName")
            val complaintStatusName: String?,
            @field:c_2("completedInDeadLine")
            val completedInDeadLine: Int,
            @field:c_2("contactId")
            val contactId: Int,
            @field:c_2("contactName")
            val contactName: String?,
            @field:c_2("deadLineTime")
            val deadLineTime: Long?,
            @field:c_2("distance")
            val distance: Double,
            @field:c_2("dop")
            val dop: Long,
            @field:c_2("email")
            val email: String?,
            @field:c_2("endLatitude")
            val endLatitude: Double,
            @field:c_2("endLongitude")
            val endLongitude: Double,
            @field:c_2("endTime")
            val endTime: Long,
            @field:c_2("endTimeValue")
            val endTimeValue: Long?,
            @field:c_2("endUserVerificationLoanDetails")
            val endUserVerificationLoanDetails: String?,
            @field:c_2("endlocation")
            val endlocation: String?,
            @field:c_2("engStateID")
            val engStateID: Int,
            @field:c_2("fatherName")
            val fatherName: String?,
            @field:c_2("followupCount")
            val followupCount: Int,
            @field:c_2("hideCancel")
            val hideCancel: Int,
            @field:c_2("hideLeaveForClient")
            val hideLeaveForClient: Int,
            @field:c_2("hideReschedule")
            val hideReschedule: Int,
            @field:c_2("hideTelephonicTask")
            val hideTelephonicTask: Int,
            @field:c_2("initiatorId")
            val initiatorId: String?,
            @field:c_2("initiatorName")
            val initiatorName: String?,
            @field:c_2("instantTask")
            val instantTask: Int,
            @field:c_2("instructions")
            val instructions: String?,
            @field:c_2("invoiceDate")
            val invoiceDate: Long,
            @field:c_2("issueReportId")
            val issueReportId: Int,
            @field:c_2("issueTime")
            val issueTime: Long,
            @field:c_2("issueTimeValue")
            val issueTimeValue: Long?,
            @field:c_2("issuesCount")
            val issuesCount: Int,
            @field:c_2("latitude")
            val latitude: Double,
            @field:c_2("loanId")
            val loanId: String?,
            @field:c_2("loanPaymentDetails")
            val loanPaymentDetails: String,
            @field:c_2("loanPaymentId")
            val loanPaymentId: Int,
            @field:c_2("locationType")
            val locationType: Int,
            @field:c_2("longitude")
            val longitude: Double,
            @field:c_2("modelId")
            val modelId: Int,
            @field:c_2("multipleReports")
            val multipleReports: Int,
            @field:c_2("nextVisit")
            val nextVisit: Int,
            @field:c_2("nextVisitId")
            val nextVisitId: Int,
            @field:c_2("nextVisitTime")
            val nextVisitTime: Long?,
            @field:c_2("noOfWarrantyDaysLeft")
            val noOfWarrantyDaysLeft: Int,
            @field:c_2("objectId")
            val objectId: Int,
            @field:c_2("objectiveName")
            val objectiveName: String?,
            @field:c_2("opportunityId")
            val opportunityId: Int,
            @field:c_2("otpCheck")
            val otpCheck: Int,
            @field:c_2("outletTypeId")
            val outletTypeId: Int,
            @field:c_2("outletTypeName")
            val outletTypeName: String?,
            @field:c_2("outletsCount")
            val outletsCount: Int,
            @field:c_2("ownEmpId")
            val ownEmpId: String?,
            @field:c_2("ownTaskId")
            val ownTaskId: Int,
            @field:c_2("parentTaskCloseDate")
            val parentTaskCloseDate: String?,
            @field:c_2("parentTaskId")
            val parentTaskId: Int,
            @field:c_2("parentTaskStatus")
            val parentTaskStatus: Int,
            @field:c_2("parentTaskUpdatedBy")
            val parentTaskUpdatedBy: String?,
            @field:c_2("periodOfStayFrom")
            val periodOfStayFrom: String?,
            @field:c_2("periodOfStayTo")
            val periodOfStayTo: String?,
            @field:c_2("phoneNum")
            val phoneNum: String?,
            @field:c_2("pjpTask")
            val pjpTask: Int,
            @field:c_2("previousReportId")
            val previousReportId: Int,
            @field:c_2("priority")
            val priority: Int,
            @field:c_2("product")
            val product: String?,
            @field:c_2("productCategory")
            val productCategory: Int,
            @field:c_2("productCategoryDisplay")
            val productCategoryDisplay: String?,
            @field:c_2("productSubType")
            val productSubType: String?,
            @field:c_2("productType")
            val productType: Int,
            @field:c_2("productTypeDisplay")
            val productTypeDisplay: String?,
            @field:c_2("quotationAndInvoice")
            val quotationAndInvoice: Int,
            @field:c_2("quotationIndentReportId")
            val quotationIndentReportId: Int,
            @field:c_2("quotationReportId")
            val quotationReportId: Int,
            @field:c_2("reassignId")
            val reassignId: String?,
            @field:c_2("reassignName")
            val reassignName: String?,
            @field:c_2("remark")
            val remark: String?,
            @field:c_2("reportId")
            val reportId: Int,
            @field:c_2("reportName")
            val reportName: String?,
            @field:c_2("reportdownloaded")
            val reportdownloaded: Int,
            @field:c_2("requestPortalId")
            val requestPortalId: Int,
            @field:c_2("rescheduleTime")
            val rescheduleTime: Long?,
            @field:c_2("residedPeriodOfStayFrom")
            val residedPeriodOfStayFrom: String?,
            @field:c_2("routeBasedTask")
            val routeBasedTask: Int,
            @field:c_2("routeId")
            val routeId: Int,
            @field:c_2("routeName")
            val routeName: String?,
            @field:c_2("sequence")
            val sequence: Int,
            @field:c_2("serviceActivityId")
            val serviceActivityId: Int,
            @field:c_2("serviceCaseId")
            val serviceCaseId: Int,
            @field:c_2("serviceContractDetailsId")
            val serviceContractDetailsId: Int,
            @field:c_2("serviceContractEndDate")
            val serviceContractEndDate: String?,
            @field:c_2("serviceContractName")
            val serviceContractName: String?,
            @field:c_2("serviceContractStartDate")
            val serviceContractStartDate: String?,
            @field:c_2("serviceContractType")
            val serviceContractType: Int,
            @field:c_2("serviceInvoiceReportId")
            val serviceInvoiceReportId: Int,
            @field:c_2("source")
            val source: Int,
            @field:c_2("startLatitude")
            val startLatitude: Double,
            @field:c_2("startLocation")
            val startLocation: String?,
            @field:c_2("startLongitude")
            val startLongitude: Double,
            @field:c_2("startTime")
            val startTime: Long,
            @field:c_2("startTimeValue")
            val startTimeValue: Long?,
            @field:c_2("staticReportId")
            val staticReportId: Int,
            @field:c_2("status")
            val status: Int,
            @field:c_2("subType")
            val subType: String?,
            @field:c_2("submittedReportId")
            val submittedReportId: Int,
            @field:c_2("supportUserId")
            val supportUserId: String?,
            @field:c_2("supportUserName")
            val supportUserName: String?,
            @field:c_2("taskAcceptDeadLineTime")
            val taskAcceptDeadLineTime: Long?,
            @field:c_2("taskCategory")
            val taskCategory: Int,
            @field:c_2("taskCategoryDisplay")
            val taskCategoryDisplay: String?,
            @field:c_2("taskDuration")
            val taskDuration: Long?,
            @field:c_2("taskEndLatitude")
            val taskEndLatitude: Double,
            @field:c_2("taskEndLocation")
            val taskEndLocation: String?,
            @field:c_2("taskEndLongitude")
            val taskEndLongitude: Double,
            @field:c_2("taskEndTime")
            val taskEndTime: Long,
            @field:c_2("taskEndTimeInString")
            val taskEndTimeInString: String?,
            @field:c_2("taskId")
            val taskId: Int,
            @field:c_2("taskInitiatedLatitude")
            val taskInitiatedLatitude: Double,
            @field:c_2("taskInitiatedLocation")
            val taskInitiatedLocation: String?,
            @field:c_2("taskInitiatedLongitude")
            val taskInitiatedLongitude: Double,
            @field:c_2("taskInitiatedtime")
            val taskInitiatedtime: String?,
            @field:c_2("taskLocationDisplay")
            val taskLocationDisplay: String?,
            @field:c_2("taskScheduleFilesEntity")
            val taskScheduleFilesEntity: MutableList<String?>?,
            @field:c_2("taskScheduleReports")
            val taskScheduleReports: MutableList<TaskScheduleReport?>?,
            @field:c_2("taskStartLatitude")
            val taskStartLatitude: Double,
            @field:c_2("taskStartLocation")
            val taskStartLocation: String?,
            @field:c_2("taskStartLongitude")
            val taskStartLongitude: Double,
            @field:c_2("taskStartTime")
            val taskStartTime: Long,
            @field:c_2("taskStartTimeInString")
            val taskStartTimeInString: String?,
            @field:c_2("taskStatusDisplay")
            val taskStatusDisplay: String?,
            @field:c_2("taskSupportAgentsEntity")
            val taskSupportAgentsEntity: List<String>?,
            @field:c_2("taskTitle")
            val taskTitle: String?,
            @field:c_2("taskType")
            val taskType: Int,
            @field:c_2("taskTypeDisplay")
            val taskTypeDisplay: String?,
            @field:c_2("taskVisitType")
            val taskVisitType: String?,
            @field:c_2("taskVisitTypeId")
            val taskVisitTypeId: Int,
            @field:c_2("telephonicTask")
            val telephonicTask: Int,
            @field:c_2("terminalStatus")
            val terminalStatus: Int,
            @field:c_2("timeSpent")
            val timeSpent: String?,
            @field:c_2("timeSpentInLong")
            val timeSpentInLong: Long,
            @field:c_2("timeSpentOnTask")
            val timeSpentOnTask: Long,
            @field:c_2("tourPlanId")
            val tourPlanId: Int,
            @field:c_2("tourPlanName")
            val tourPlanName: String?,
            @field:c_2("tourPlanSubId")
            val tourPlanSubId: Int,
            @field:c_2("travelDuration")
            val travelDuration: String?,
            @field:c_2("travelTime")
            val travelTime: String?,
            @field:c_2("travelTimeLong")
            val travelTimeLong: Int,
            @field:c_2("updatedTime")
            val updatedTime: Long,
            @field:c_2("userId")
            val userId: String?,
            @field:c_2("userName")
            val userName: String?,
            @field:c_2("variance")
            val variance: Int,
            @field:c_2("varianceInDistance")
            val varianceInDistance: Double,
            @field:c_2("venueId")
            val venueId: Int,
            @field:c_2("warrantyClosingDate")
            val warrantyClosingDate: String?,
            @field:c_2("warrentyStatus")
            val warrentyStatus: String?,
            @field:c_2("welcomeKitStatus")
            val welcomeKitStatus: Int,
        ) : Parcelable
    }
}
