package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only status is a constructor property, so it is the only value written to and read back from a
 * Parcel. The nested Data type is not a field of this class, and no Data instance travels with it.
 * When status is absent at construction, it defaults to false.
 */
@Parcelize
data class OrderPickTaskListResponse(
    @c_2("status")
    private val status: Boolean = false
) : Parcelable {

    /**
     * taskCount and taskDetails are stored separately, and nothing here keeps them in step. A
     * count of 3 with a two-element list, or with a null list, is accepted as is. A null
     * taskDetails and an empty list are distinct states for the generated equals.
     */
    @Parcelize
    data class Data(

        @c_2("taskCount")
        private val taskCount: Int,

        @c_2("taskDetails")
        private val taskDetails: ArrayList<TaskDetails>?
    ) : Parcelable {

        /**
         * Every constructor property is written to the Parcel in declaration order and read back
         * in the same order. Because equals below replaces the generated one, a new property is
         * ignored by equality until a matching check is added there.
         */
        @Parcelize
        data class TaskDetails(

            @c_2("acctualTaskEndTime")
            private val acctualTaskEndTime: Long?,

            @c_2("actualTaskLocation")
            private val actualTaskLocation: String?,

            @c_2("addTime")
            private val addTime: Long,

            @c_2("address")
            private val address: String?,

            @c_2("adminId")
            private val adminId: String?,

            @c_2("agentId")
            private val agentId: String?,

            @c_2("agentName")
            private val agentName: String?,

            @c_2("agentTaskAcceptedTime")
            private val agentTaskAcceptedTime: Long?,

            @c_2("agentTaskDeadLineTime")
            private val agentTaskDeadLineTime: Long?,

            @c_2("alternateMobileNo")
            private val alternateMobileNo: String?,

            @c_2("assetBrand")
            private val assetBrand: String?,

            @c_2("assetCategory")
            private val assetCategory: String?,

            @c_2("assetId")
            private val assetId: Int,

            @c_2("assetIdList")
            private val assetIdList: List<String>?,

            @c_2("assetInstallationDate")
            private val assetInstallationDate: Long?,

            @c_2("assetModel")
            private val assetModel: String?,

            @c_2("assetModelNumber")
            private val assetModelNumber: String?,

            @c_2("assetName")
            private val assetName: String?,

            @c_2("assetPartDetails")
            private val assetPartDetails: String?,

            @c_2("assetQuantity")
            private val assetQuantity: Int,

            @c_2("assetSlNo")
            private val assetSlNo: String?,

            @c_2("assetTasksCount")
            private val assetTasksCount: Int,

            @c_2("billingAddressId")
            private val billingAddressId: Int,

            @c_2("brandingComplete")
            private val brandingComplete: Int,

            @c_2("callInitiatedTime")
            private val callInitiatedTime: Long?,

            @c_2("callMemoLoanDetails")
            private val callMemoLoanDetails: String?,

            @c_2("campaignId")
            private val campaignId: Int,

            @c_2("campaignName")
            private val campaignName: String?,

            @c_2("candidateDob")
            private val candidateDob: String?,

            @c_2("caseDelgNum")
            private val caseDelgNum: String?,

            @c_2("channel")
            private val channel: String?,

            @c_2("checkListReportId")
            private val checkListReportId: Int,

            @c_2("cityName")
            private val cityName: String?,

            @c_2("clientAddress")
            private val clientAddress: String?,

            @c_2("clientCategory")
            private val clientCategory: Int,

            @c_2("clientCategoryDisplay")
            private val clientCategoryDisplay: String?,

            @c_2("clientContactNum")
            private val clientContactNum: String?,

            @c_2("clientId")
            private val clientId: String?,

            @c_2("clientName")
            private val clientName: String?,

            @c_2("clientStatus")
            private val clientStatus: Int,

            @c_2("clientStatusName")
            private val clientStatusName: String?,

            @c_2("clientSubStatusName")
            private val clientSubStatusName: String?,

            @c_2("clientType")
            private val clientType: Int,

            @c_2("clientTypeDisplay")
            private val clientTypeDisplay: String?,

            @c_2("closureType")
            private val closureType: Int,

            @c_2("complaintClosedById")
            private val complaintClosedById: String?,

            @c_2("complaintClosedByName")
            private val complaintClosedByName: String?,

            @c_2("complaintNumber")
            private val complaintNumber: String?,

            @c_2("complaintStatus")
            private val complaintStatus: Int,

            @c_2("complaintStatusName")
            private val complaintStatusName: String?,

            @c_2("completedInDeadLine")
            private val completedInDeadLine: Int,

            @c_2("contactId")
            private val contactId: Int,

            @c_2("contactName")
            private val contactName: String?,

            @c_2("deadLineTime")
            private val deadLineTime: Long?,

            @c_2("distance")
            private val distance: Double,

            @c_2("dop")
            private val dop: Long = 0,

            @c_2("email")
            private val email: String?,

            @c_2("endLatitude")
            private val endLatitude: Double,

            @c_2("endLongitude")
            private val endLongitude: Double,

            @c_2("endTime")
            private val endTime: Long,

            @c_2("endTimeValue")
            private val endTimeValue: Long?,

            @c_2("endUserVerificationLoanDetails")
            private val endUserVerificationLoanDetails: String?,

            @c_2("endlocation")
            private val endlocation: String?,

            @c_2("engStateID")
            private val engStateID: Int,

            @c_2("fatherName")
            private val fatherName: String?,

            @c_2("followupCount")
            private val followupCount: Int,

            @c_2("hideCancel")
            private val hideCancel: Boolean = false,

            @c_2("hideLeaveForClient")
            private val hideLeaveForClient: Boolean = false,

            @c_2("hideReschedule")
            private val hideReschedule: Boolean = false,

            @c_2("hideTelephonicTask")
            private val hideTelephonicTask: Boolean = false,

            @c_2("initiatorId")
            private val initiatorId: String?,

            @c_2("initiatorName")
            private val initiatorName: String?,

            @c_2("instantTask")
            private val instantTask: Boolean = false,

            @c_2("instructions")
            private val instructions: String?,

            @c_2("invoiceDate")
            private val invoiceDate: Long = 0,

            @c_2("issueReportId")
            private val issueReportId: Int = 0,

            @c_2("issueTime")
            private val issueTime: Long,

            @c_2("issueTimeValue")
            private val issueTimeValue: String?,

            @c_2("issuesCount")
            private val issuesCount: Int,

            @c_2("latitude")
            private val latitude: Double,

            @c_2("loanId")
            private val loanId: String?,

            @c_2("loanPaymentDetails")
            private val loanPaymentDetails: String?,

            @c_2("loanPaymentId")
            private val loanPaymentId: Int,

            @c_2("locationType")
            private val locationType: Int,

            @c_2("longitude")
            private val longitude: Double,

            @c_2("modelId")
            private val modelId: Int,

            @c_2("multipleReports")
            private val multipleReports: Boolean = false,

            @c_2("nextVisit")
            private val nextVisit: Boolean = false,

            @c_2("nextVisitId")
            private val nextVisitId: Int = 0,

            @c_2("nextVisitTime")
            private val nextVisitTime: String?,

            @c_2("noOfWarrantyDaysLeft")
            private val noOfWarrantyDaysLeft: Int,

            @c_2("objectId")
            private val objectId: Int,

            @c_2("objectiveName")
            private val objectiveName: String?,

            @c_2("opportunityId")
            private val opportunityId: Int,

            @c_2("otpCheck")
            private val otpCheck: Boolean,

            @c_2("outletTypeId")
            private val outletTypeId: Int,

            @c_2("outletTypeName")
            private val outletTypeName: String?,

            @c_2("outletsCount")
            private val outletsCount: Int,

            @c_2("ownEmpId")
            private val ownEmpId: String?,

            @c_2("ownTaskId")
            private val ownTaskId: Int,

            @c_2("parentTaskCloseDate")
            private val parentTaskCloseDate: String?,

            @c_2("parentTaskId")
            private val parentTaskId: Int = 0,

            @c_2("parentTaskStatus")
            private val parentTaskStatus: Int = 0,

            @c_2("parentTaskUpdatedBy")
            private val parentTaskUpdatedBy: String?,

            @c_2("periodOfStayFrom")
            private val periodOfStayFrom: String?,

            @c_2("periodOfStayTo")
            private val periodOfStayTo: String?,

            @c_2("phoneNum")
            private val phoneNum: String?,

            @c_2("pjpTask")
            private val pjpTask: Boolean = false,

            @c_2("previousReportId")
            private val previousReportId: Int,

            @c_2("priority")
            private val priority: Int = 0,

            @c_2("product")
            private val product: String?,

            @c_2("productCategory")
            private val productCategory: Int,

            @c_2("productCategoryDisplay")
            private val productCategoryDisplay: String?,

            @c_2("productSubType")
            private val productSubType: String?,

            @c_2("productType")
            private val productType: Int,

            @c_2("productTypeDisplay")
            private val productTypeDisplay: String?,

            @c_2("quotationAndInvoice")
            private val quotationAndInvoice: Boolean = false,

            @c_2("quotationIndentReportId")
            private val quotationIndentReportId: Int,

            @c_2("quotationReportId")
            private val quotationReportId: Int = 0,

            @c_2("reassignId")
            private val reassignId: String?,

            @c_2("reassignName")
            private val reassignName: String?,

            @c_2("remark")
            private val remark: String?,

            @c_2("reportId")
            private val reportId: Int,

            @c_2("reportName")
            private val reportName: String?,

            @c_2("reportdownloaded")
            private val reportdownloaded: Int,

            @c_2("requestPortalId")
            private val requestPortalId: Int,

            @c_2("rescheduleTime")
            private val rescheduleTime: Long?,

            @c_2("residedPeriodOfStayFrom")
            private val residedPeriodOfStayFrom: String?,

            @c_2("routeBasedTask")
            private val routeBasedTask: Boolean,

            @c_2("routeId")
            private val routeId: Int,

            @c_2("routeName")
            private val routeName: String?,

            @c_2("sequence")
            private val sequence: Int,

            @c_2("serviceActivityId")
            private val serviceActivityId: Int,

            @c_2("serviceCaseId")
            private val serviceCaseId: Int,

            @c_2("serviceContractDetailsId")
            private val serviceContractDetailsId: Int,

            @c_2("serviceContractEndDate")
            private val serviceContractEndDate: String?,

            @c_2("serviceContractName")
            private val serviceContractName: String?,

            @c_2("serviceContractStartDate")
            private val serviceContractStartDate: String?,

            @c_2("serviceContractType")
            private val serviceContractType: Int,

            @c_2("serviceInvoiceReportId")
            private val serviceInvoiceReportId: Int,

            @c_2("source")
            private val source: Int,

            @c_2("startLatitude")
            private val startLatitude: Double,

            @c_2("startLocation")
            private val startLocation: String?,

            @c_2("startLongitude")
            private val startLongitude: Double,

            @c_2("startTime")
            private val startTime: Long,

            @c_2("startTimeValue")
            private val startTimeValue: Long?,

            @c_2("staticReportId")
            private val staticReportId: Int,

            @c_2("status")
            private val status: Int,

            @c_2("subType")
            private val subType: String?,

            @c_2("submittedReportId")
            private val submittedReportId: Int = 0,

            @c_2("supportUserId")
            private val supportUserId: String?,

            @c_2("supportUserName")
            private val supportUserName: String?,

            @c_2("taskAcceptDeadLineTime")
            private val taskAcceptDeadLineTime: Long?,

            @c_2("taskCategory")
            private val taskCategory: Int,

            @c_2("taskCategoryDisplay")
            private val taskCategoryDisplay: String?,

            @c_2("taskDuration")
            private val taskDuration: String?,

            @c_2("taskEndLatitude")
            private val taskEndLatitude: Double = 00.00,

            @c_2("taskEndLocation")
            private val taskEndLocation: String?,

            @c_2("taskEndLongitude")
            private val taskEndLongitude: Double = 00.00,

            @c_2("taskEndTime")
            private val taskEndTime: Long,

            @c_2("taskEndTimeInString")
            private val taskEndTimeInString: String,

            @c_2("taskId")
            private val taskId: Int,

            @c_2("taskInitiatedLatitude")
            private val taskInitiatedLatitude: Double,

            @c_2("taskInitiatedLocation")
            private val taskInitiatedLocation: String?,

            @c_2("taskInitiatedLongitude")
            private val taskInitiatedLongitude: Double,

            @c_2("taskInitiatedtime")
            private val taskInitiatedtime: String?,

            @c_2("taskLocationDisplay")
            private val taskLocationDisplay: String?,

            @c_2("taskScheduleFilesEntity")
            private val taskScheduleFilesEntity: String?,

            @c_2("taskScheduleReports")
            private val taskScheduleReports: ArrayList<TasksReports>?,

            @c_2("taskStartLatitude")
            private val taskStartLatitude: Double = 00.00,

            @c_2("taskStartLocation")
            private val taskStartLocation: String?,

            @c_2("taskStartLongitude")
            private val taskStartLongitude: Double = 00.00,

            @c_2("taskStartTime")
            private val taskStartTime: Long,

            @c_2("taskStartTimeInString")
            private val taskStartTimeInString: String?,

            @c_2("taskStatusDisplay")
            private val taskStatusDisplay: String?,

            @c_2("taskSupportAgentsEntity")
            private val taskSupportAgentsEntity: String?,

            @c_2("taskTitle")
            private val taskTitle: String?,

            @c_2("taskType")
            private val taskType: Int,

            @c_2("taskTypeDisplay")
            private val taskTypeDisplay: String?,

            @c_2("taskVisitType")
            private val taskVisitType: String?,

            @c_2("taskVisitTypeId")
            private val taskVisitTypeId: Int,

            @c_2("telephonicTask")
            private val telephonicTask: Boolean = false,

            @c_2("terminalStatus")
            private val terminalStatus: Int,

            @c_2("timeSpent")
            private val timeSpent: String?,

            @c_2("timeSpentInLong")
            private val timeSpentInLong: Long,

            @c_2("timeSpentOnTask")
            private val timeSpentOnTask: Long,

            @c_2("tourPlanId")
            private val tourPlanId: Int,

            @c_2("tourPlanName")
            private val tourPlanName: String?,

            @c_2("tourPlanSubId")
            private val tourPlanSubId: Int,

            @c_2("travelDuration")
            private val travelDuration: String?,

            @c_2("travelTime")
            private val travelTime: String?,

            @c_2("travelTimeLong")
            private val travelTimeLong: Long,

            @c_2("updatedTime")
            private val updatedTime: Long,

            @c_2("userId")
            private val userId: String?,

            @c_2("userName")
            private val userName: String?,

            @c_2("variance")
            private val variance: Boolean = false,

            @c_2("varianceInDistance")
            private val varianceInDistance: Double = 0.0,

            @c_2("venueId")
            private val venueId: Int,

            @c_2("warrantyClosingDate")
            private val warrantyClosingDate: Long? = 0,

            @c_2("warrentyStatus")
            private val warrentyStatus: String?,

            @c_2("welcomeKitStatus")
            private val welcomeKitStatus: Int,
        ): Parcelable {

            // Doubles are compared with compareTo so NaN and signed zero follow Double.compare
            override fun equals(other: Any?): Boolean {
                // Identity short-circuit: an instance compared with itself skips all the field
                // checks below.
                if (this === other) return true
                // Null and any other type fail this check, so they are never equal. A data class
                // cannot be subclassed, so this type test is exact.
                if (other !is TaskDetails) return false

                // Nullable Long values compare by value through equals. Two nulls match, while
                // null against any number, including 0, does not.
                if (acctualTaskEndTime != other.acctualTaskEndTime) return false
                if (actualTaskLocation != other.actualTaskLocation) return false
                if (addTime != other.addTime) return false
                if (address != other.address) return false
                if (adminId != other.adminId) return false
                if (agentId != other.agentId) return false
                if (agentName != other.agentName) return false
                if (agentTaskAcceptedTime != other.agentTaskAcceptedTime) return false
                if (agentTaskDeadLineTime != other.agentTaskDeadLineTime) return false
                if (alternateMobileNo != other.alternateMobileNo) return false
                if (assetBrand != other.assetBrand) return false
                if (assetCategory != other.assetCategory) return false
                if (assetId != other.assetId) return false
                // List equality is by position. The lists ["a","b"] and ["b","a"] differ, and so
                // do null and an empty list.
                if (assetIdList != other.assetIdList) return false
                if (assetInstallationDate != other.assetInstallationDate) return false
                if (assetModel != other.assetModel) return false
                if (assetModelNumber != other.assetModelNumber) return false
                if (assetName != other.assetName) return false
                if (assetPartDetails != other.assetPartDetails) return false
                if (assetQuantity != other.assetQuantity) return false
                if (assetSlNo != other.assetSlNo) return false
                if (assetTasksCount != other.assetTasksCount) return false
                if (billingAddressId != other.billingAddressId) return false
                if (brandingComplete != other.brandingComplete) return false
                if (callInitiatedTime != other.callInitiatedTime) return false
                if (callMemoLoanDetails != other.callMemoLoanDetails) return false
                if (campaignId != other.campaignId) return false
                if (campaignName != other.campaignName) return false
                if (candidateDob != other.candidateDob) return false
                if (caseDelgNum != other.caseDelgNum) return false
                if (channel != other.channel) return false
                if (checkListReportId != other.checkListReportId) return false
                if (cityName != other.cityName) return false
                if (clientAddress != other.clientAddress) return false
                if (clientCategory != other.clientCategory) return false
                if (clientCategoryDisplay != other.clientCategoryDisplay) return false
                if (clientContactNum != other.clientContactNum) return false
                if (clientId != other.clientId) return false
                if (clientName != other.clientName) return false
                if (clientStatus != other.clientStatus) return false
                if (clientStatusName != other.clientStatusName) return false
                if (clientSubStatusName != other.clientSubStatusName) return false
                if (clientType != other.clientType) return false
                if (clientTypeDisplay != other.clientTypeDisplay) return false
                if (closureType != other.closureType) return false
                if (complaintClosedById != other.complaintClosedById) return false
                if (complaintClosedByName != other.complaintClosedByName) return false
                if (complaintNumber != other.complaintNumber) return false
                if (complaintStatus != other.complaintStatus) return false
                if (complaintStatusName != other.complaintStatusName) return false
                if (completedInDeadLine != other.completedInDeadLine) return false
                if (contactId != other.contactId) return false
                if (contactName != other.contactName) return false
                if (deadLineTime != other.deadLineTime) return false
                // Two NaN distances count as equal here, while 0.0 and -0.0 count as different.
                // That is the reverse of what == gives on primitive doubles.
                if (distance.compareTo(other.distance) != 0) return false
                // dop defaults to 0 when left out, so a task built without it equals one built
                // with an explicit 0.
                if (dop != other.dop) return false
                if (email != other.email) return false
                if (endLatitude.compareTo(other.endLatitude) != 0) return false
                if (endLongitude.compareTo(other.endLongitude) != 0) return false
                if (endTime != other.endTime) return false
                if (endTimeValue != other.endTimeValue) return false
                if (endUserVerificationLoanDetails != other.endUserVerificationLoanDetails) return false
                if (endlocation != other.endlocation) return false
                if (engStateID != other.engStateID) return false
                if (fatherName != other.fatherName) return false
                if (followupCount != other.followupCount) return false
                // The hide flags default to false. An omitted flag and an explicit false compare
                // equal.
                if (hideCancel != other.hideCancel) return false
                if (hideLeaveForClient != other.hideLeaveForClient) return false
                if (hideReschedule != other.hideReschedule) return false
                if (hideTelephonicTask != other.hideTelephonicTask) return false
                if (initiatorId != other.initiatorId) return false
                if (initiatorName != other.initiatorName) return false
                if (instantTask != other.instantTask) return false
                if (instructions != other.instructions) return false
                if (invoiceDate != other.invoiceDate) return false
                if (issueReportId != other.issueReportId) return false
                if (issueTime != other.issueTime) return false
                if (issueTimeValue != other.issueTimeValue) return false
                if (issuesCount != other.issuesCount) return false
                // The same compareTo rule as distance applies to every coordinate check below. For
                // example, latitude NaN on both sides is a match.
                if (latitude.compareTo(other.latitude) != 0) return false
                if (loanId != other.loanId) return false
                if (loanPaymentDetails != other.loanPaymentDetails) return false
                if (loanPaymentId != other.loanPaymentId) return false
                if (locationType != other.locationType) return false
                if (longitude.compareTo(other.longitude) != 0) return false
                if (modelId != other.modelId) return false
                if (multipleReports != other.multipleReports) return false
                if (nextVisit != other.nextVisit) return false
                if (nextVisitId != other.nextVisitId) return false
                if (nextVisitTime != other.nextVisitTime) return false
                if (noOfWarrantyDaysLeft != other.noOfWarrantyDaysLeft) return false
                if (objectId != other.objectId) return false
                if (objectiveName != other.objectiveName) return false
                if (opportunityId != other.opportunityId) return false
                if (otpCheck != other.otpCheck) return false
                if (outletTypeId != other.outletTypeId) return false
                if (outletTypeName != other.outletTypeName) return false
                if (outletsCount != other.outletsCount) return false
                if (ownEmpId != other.ownEmpId) return false
                if (ownTaskId != other.ownTaskId) return false
                if (parentTaskCloseDate != other.parentTaskCloseDate) return false
                if (parentTaskId != other.parentTaskId) return false
                if (parentTaskStatus != other.parentTaskStatus) return false
                if (parentTaskUpdatedBy != other.parentTaskUpdatedBy) return false
                if (periodOfStayFrom != other.periodOfStayFrom) return false
                if (periodOfStayTo != other.periodOfStayTo) return false
                if (phoneNum != other.phoneNum) return false
                if (pjpTask != other.pjpTask) return false
                if (previousReportId != other.previousReportId) return false
                if (priority != other.priority) return false
                if (product != other.product) return false
                if (productCategory != other.productCategory) return false
                if (productCategoryDisplay != other.productCategoryDisplay) return false
                if (productSubType != other.productSubType) return false
                if (productType != other.productType) return false
                if (productTypeDisplay != other.productTypeDisplay) return false
                if (quotationAndInvoice != other.quotationAndInvoice) return false
                if (quotationIndentReportId != other.quotationIndentReportId) return false
                if (quotationReportId != other.quotationReportId) return false
                if (reassignId != other.reassignId) return false
                if (reassignName != other.reassignName) return false
                if (remark != other.remark) return false
                if (reportId != other.reportId) return false
                if (reportName != other.reportName) return false
                if (reportdownloaded != other.reportdownloaded) return false
                if (requestPortalId != other.requestPortalId) return false
                if (rescheduleTime != other.rescheduleTime) return false
                if (residedPeriodOfStayFrom != other.residedPeriodOfStayFrom) return false
                if (routeBasedTask != other.routeBasedTask) return false
                if (routeId != other.routeId) return false
                if (routeName != other.routeName) return false
                if (sequence != other.sequence) return false
                if (serviceActivityId != other.serviceActivityId) return false
                if (serviceCaseId != other.serviceCaseId) return false
                if (serviceContractDetailsId != other.serviceContractDetailsId) return false
                if (serviceContractEndDate != other.serviceContractEndDate) return false
                if (serviceContractName != other.serviceContractName) return false
                if (serviceContractStartDate != other.serviceContractStartDate) return false
                if (serviceContractType != other.serviceContractType) return false
                if (serviceInvoiceReportId != other.serviceInvoiceReportId) return false
                if (source != other.source) return false
                if (startLatitude.compareTo(other.startLatitude) != 0) return false
                if (startLocation != other.startLocation) return false
                if (startLongitude.compareTo(other.startLongitude) != 0) return false
                if (startTime != other.startTime) return false
                if (startTimeValue != other.startTimeValue) return false
                if (staticReportId != other.staticReportId) return false
                if (status != other.status) return false
                if (subType != other.subType) return false
                if (submittedReportId != other.submittedReportId) return false
                if (supportUserId != other.supportUserId) return false
                if (supportUserName != other.supportUserName) return false
                if (taskAcceptDeadLineTime != other.taskAcceptDeadLineTime) return false
                if (taskCategory != other.taskCategory) return false
                if (taskCategoryDisplay != other.taskCategoryDisplay) return false
                if (taskDuration != other.taskDuration) return false
                if (taskEndLatitude.compareTo(other.taskEndLatitude) != 0) return false
                if (taskEndLocation != other.taskEndLocation) return false
                if (taskEndLongitude.compareTo(other.taskEndLongitude) != 0) return false
                if (taskEndTime != other.taskEndTime) return false
                // taskEndTimeInString is the one non-nullable String among the text fields, so
                // this check never sees null on either side.
                if (taskEndTimeInString != other.taskEndTimeInString) return false
                if (taskId != other.taskId) return false
                if (taskInitiatedLatitude.compareTo(other.taskInitiatedLatitude) != 0) return false
                if (taskInitiatedLocation != other.taskInitiatedLocation) return false
                if (taskInitiatedLongitude.compareTo(other.taskInitiatedLongitude) != 0) return false
                if (taskInitiatedtime != other.taskInitiatedtime) return false
                if (taskLocationDisplay != other.taskLocationDisplay) return false
                if (taskScheduleFilesEntity != other.taskScheduleFilesEntity) return false
                // Report lists are compared element by element, in order, using each element's own
                // equals. A null list differs from an empty one.
                if (taskScheduleReports != other.taskScheduleReports) return false
                // The task start and end coordinates default to 00.00, which is plain 0.0. An
                // omitted coordinate therefore equals an explicit 0.0, but not -0.0.
                if (taskStartLatitude.compareTo(other.taskStartLatitude) != 0) return false
                if (taskStartLocation != other.taskStartLocation) return false
                if (taskStartLongitude.compareTo(other.taskStartLongitude) != 0) return false
                if (taskStartTime != other.taskStartTime) return false
                if (taskStartTimeInString != other.taskStartTimeInString) return false
                if (taskStatusDisplay != other.taskStatusDisplay) return false
                if (taskSupportAgentsEntity != other.taskSupportAgentsEntity) return false
                if (taskTitle != other.taskTitle) return false
                if (taskType != other.taskType) return false
                if (taskTypeDisplay != other.taskTypeDisplay) return false
                if (taskVisitType != other.taskVisitType) return false
                if (taskVisitTypeId != other.taskVisitTypeId) return false
                if (telephonicTask != other.telephonicTask) return false
                if (terminalStatus != other.terminalStatus) return false
                if (timeSpent != other.timeSpent) return false
                if (timeSpentInLong != other.timeSpentInLong) return false
                if (timeSpentOnTask != other.timeSpentOnTask) return false
                if (tourPlanId != other.tourPlanId) return false
                if (tourPlanName != other.tourPlanName) return false
                if (tourPlanSubId != other.tourPlanSubId) return false
                if (travelDuration != other.travelDuration) return false
                if (travelTime != other.travelTime) return false
                if (travelTimeLong != other.travelTimeLong) return false
                if (updatedTime != other.updatedTime) return false
                if (userId != other.userId) return false
                if (userName != other.userName) return false
                if (variance != other.variance) return false
                // varianceInDistance defaults to 0.0 and follows the same compareTo rule as the
                // other doubles.
                if (varianceInDistance.compareTo(other.varianceInDistance) != 0) return false
                if (venueId != other.venueId) return false
                // warrantyClosingDate is nullable but defaults to 0. A task built without it holds
                // 0, which does not match one that holds null.
                if (warrantyClosingDate != other.warrantyClosingDate) return false
                if (warrentyStatus != other.warrentyStatus) return false
                if (welcomeKitStatus != other.welcomeKitStatus) return false

                // Reached only when every listed field matched. The order of the checks changes
                // only how early a mismatch returns, never the result.
                return true
            }

        }
    }
}
