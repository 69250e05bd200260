package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor properties only, so a value kept
 * outside that constructor is lost when this object crosses a Bundle or Intent.
 */
@Parcelize
class OrderPickTaskListResponse(

        @JsonFieldName("status") private val status : Boolean
) : Parcelable {

    /**
     * With an empty constructor, Parcelize has nothing to write for Data, so an instance comes
     * back from a parcel carrying no state.
     */
    @Parcelize
    class Data(

    ) : Parcelable {

        /**
         * One task row. Primitive Int, Long, Double and Boolean properties cannot hold null, while
         * the String?, Long? and List types can. A key the mapper cannot fill must therefore end
         * up as a default such as 0 or 0.0 for the primitives, or as null for the nullable types.
         * Code reading this object should not treat 0 as "present".
         */
        @Parcelize
        class TaskDetails(

                @JsonFieldName("acctualTaskEndTime") private val acctualTaskEndTime: Long?,
                @JsonFieldName("actualTaskLocation") private val actualTaskLocation: String?,
                @JsonFieldName("addTime") private val addTime: Long,
                @JsonFieldName("address") private val address: String?,
                @JsonFieldName("adminId") private val adminId: String?,
                @JsonFieldName("agentId") private val agentId: String?,
                @JsonFieldName("agentName") private val agentName: String?,
                @JsonFieldName("agentTaskAcceptedTime") private val agentTaskAcceptedTime: Long?,
                @JsonFieldName("agentTaskDeadLineTime") private val agentTaskDeadLineTime: Long?,
                @JsonFieldName("alternateMobileNo") private val alternateMobileNo: String?,
                @JsonFieldName("assetBrand") private val assetBrand: String?,
                @JsonFieldName("assetCategory") private val assetCategory: String?,
                @JsonFieldName("assetId") private val assetId: Int,
                @JsonFieldName("assetIdList") private val assetIdList: List<String>?,
                @JsonFieldName("assetInstallationDate") private val assetInstallationDate: Long?,
                @JsonFieldName("assetModel") private val assetModel: String?,
                @JsonFieldName("assetModelNumber") private val assetModelNumber: String?,
                @JsonFieldName("assetName") private val assetName: String?,
                @JsonFieldName("assetPartDetails") private val assetPartDetails: String?,
                @JsonFieldName("assetQuantity") private val assetQuantity: Int,
                @JsonFieldName("assetSlNo") private val assetSlNo: String?,
                @JsonFieldName("assetTasksCount") private val assetTasksCount: Int,
                @JsonFieldName("billingAddressId") private val billingAddressId: Int,
                @JsonFieldName("brandingComplete") private val brandingComplete: Int,
                @JsonFieldName("callInitiatedTime") private val callInitiatedTime: Long?,
                @JsonFieldName("callMemoLoanDetails") private val callMemoLoanDetails: String?,
                @JsonFieldName("campaignId") private val campaignId: Int,
                @JsonFieldName("campaignName") private val campaignName: String?,
                @JsonFieldName("candidateDob") private val candidateDob: String?,
                @JsonFieldName("caseDelgNum") private val caseDelgNum: String?,
                @JsonFieldName("channel") private val channel: String?,
                @JsonFieldName("checkListReportId") private val checkListReportId: Int,
                @JsonFieldName("cityName") private val cityName: String?,
                @JsonFieldName("clientAddress") private val clientAddress: String?,
                @JsonFieldName("clientCategory") private val clientCategory: Int,
                @JsonFieldName("clientCategoryDisplay") private val clientCategoryDisplay: String?,
                @JsonFieldName("clientContactNum") private val clientContactNum: String?,
                @JsonFieldName("clientId") private val clientId: String?,
                @JsonFieldName("clientName") private val clientName: String?,
                @JsonFieldName("clientStatus") private val clientStatus: Int,
                @JsonFieldName("clientStatusName") private val clientStatusName: String?,
                @JsonFieldName("clientSubStatusName") private val clientSubStatusName: String?,
                @JsonFieldName("clientType") private val clientType: Int,
                @JsonFieldName("clientTypeDisplay") private val clientTypeDisplay: String?,
                @JsonFieldName("closureType") private val closureType: Int,
                @JsonFieldName("complaintClosedById") private val complaintClosedById: String?,
                @JsonFieldName("complaintClosedByName") private val complaintClosedByName: String?,
                @JsonFieldName("complaintNumber") private val complaintNumber: String?,
                @JsonFieldName("complaintStatus") private val complaintStatus: Int,
                @JsonFieldName("complaintStatusName") private val complaintStatusName: String?,
                @JsonFieldName("completedInDeadLine") private val completedInDeadLine: Int,
                @JsonFieldName("contactId") private val contactId: Int,
                @JsonFieldName("contactName") private val contactName: String?,
                @JsonFieldName("deadLineTime") private val deadLineTime: Long?,
                @JsonFieldName("distance") private val distance: Double,
                @JsonFieldName("dop") private val dop: Long,
                @JsonFieldName("email") private val email: String?,
                @JsonFieldName("endLatitude") private val endLatitude: Double,
                @JsonFieldName("endLongitude") private val endLongitude: Double,
                @JsonFieldName("endTime") private val endTime: Long,
                @JsonFieldName("endTimeValue") private val endTimeValue: Long?,
                @JsonFieldName("endUserVerificationLoanDetails") private val endUserVerificationLoanDetails: String?,
                @JsonFieldName("endlocation") private val endlocation: String?,
                @JsonFieldName("engStateID") private val engStateID: Int,
                @JsonFieldName("fatherName") private val fatherName: String?,
                @JsonFieldName("followupCount") private val followupCount: Int,

                ) : Parcelable {

            // This is a plain class, not a data class, so without this override the default
            // toString would print only the class name and a hash. The text lists each field as
            // name=value, in a fixed order, for logging and debugging.
            override fun toString(): String {
                // Nullable properties print as the word null. assetIdList prints through
                // List.toString, for example [a, b]. Doubles print in Kotlin's default form, for
                // example 12.5 or 0.0. The output includes contact and identity values such as
                // phoneNum, email, candidateDob and fatherName, so anything that logs this string
                // records them in full.
                return "TaskDetails(acctualTaskEndTime=$acctualTaskEndTime, actualTaskLocation=$actualTaskLocation, addTime=$addTime, " +
                        "address=$address, adminId=$adminId, agentId=$agentId, agentName=$agentName, agentTaskAcceptedTime=$agentTaskAcceptedTime, " +
                        "agentTaskDeadLineTime=$agentTaskDeadLineTime, alternateMobileNo=$alternateMobileNo, assetBrand=$assetBrand, assetCategory=$assetCategory, " +
                        "assetId=$assetId, assetIdList=$assetIdList, assetInstallationDate=$assetInstallationDate, assetModel=$assetModel, assetModelNumber=$assetModelNumber, " +
                        "assetName=$assetName, assetPartDetails=$assetPartDetails, assetQuantity=$assetQuantity, assetSlNo=$assetSlNo, assetTasksCount=$assetTasksCount, " +
                        "billingAddressId=$billingAddressId, brandingComplete=$brandingComplete, callInitiatedTime=$callInitiatedTime, callMemoLoanDetails=$callMemoLoanDetails, " +
                        "campaignId=$campaignId, campaignName=$campaignName, candidateDob=$candidateDob, caseDelgNum=$caseDelgNum, channel=$channel, " +
                        "checkListReportId=$checkListReportId, cityName=$cityName, clientAddress=$clientAddress, clientCategory=$clientCategory, " +
                        "clientCategoryDisplay=$clientCategoryDisplay, clientContactNum=$clientContactNum, clientId=$clientId, clientName=$clientName, " +
                        "clientStatus=$clientStatus, clientStatusName=$clientStatusName, clientSubStatusName=$clientSubStatusName, clientType=$clientType, " +
                        "clientTypeDisplay=$clientTypeDisplay, closureType=$closureType, complaintClosedById=$complaintClosedById, " +
                        "complaintClosedByName=$complaintClosedByName, complaintNumber=$complaintNumber, complaintStatus=$complaintStatus, complaintStatusName=$complaintStatusName, " +
                        "completedInDeadLine=$completedInDeadLine, contactId=$contactId, contactName=$contactName, deadLineTime=$deadLineTime, " +
                        "distance=$distance, dop=$dop, email=$email, endLatitude=$endLatitude, endLongitude=$endLongitude, endTime=$endTime, " +
                        "endTimeValue=$endTimeValue, endUserVerificationLoanDetails=$endUserVerificationLoanDetails, endlocation=$endlocation, " +
                        "engStateID=$engStateID, fatherName=$fatherName, followupCount=$followupCount, hideCancel=$hideCancel, hideLeaveForClient=$hideLeaveForClient, " +
                        "hideReschedule=$hideReschedule, hideTelephonicTask=$hideTelephonicTask, initiatorId=$initiatorId, initiatorName=$initiatorName, " +
                        "instantTask=$instantTask, instructions=$instructions, invoiceDate=$invoiceDate, issueReportId=$issueReportId, issueTime=$issueTime, " +
                        "issueTimeValue=$issueTimeValue, issuesCount=$issuesCount, latitude=$latitude, loanId=$loanId, " +
                        "loanPaymentDetails=$loanPaymentDetails, loanPaymentId=$loanPaymentId, locationType=$locationType, longitude=$longitude, " +
                        "modelId=$modelId, multipleReports=$multipleReports, nextVisit=$nextVisit, nextVisitId=$nextVisitId, nextVisitTime=$nextVisitTime, " +
                        "noOfWarrantyDaysLeft=$noOfWarrantyDaysLeft, objectId=$objectId, objectiveName=$objectiveName, opportunityId=$opportunityId, " +
                        "otpCheck=$otpCheck, outletTypeId=$outletTypeId, outletTypeName=$outletTypeName, outletsCount=$outletsCount, " +
                        "ownEmpId=$ownEmpId, ownTaskId=$ownTaskId, parentTaskCloseDate=$parentTaskCloseDate, parentTaskId=$parentTaskId, parentTaskStatus=$parentTaskStatus, " +
                        "parentTaskUpdatedBy=$parentTaskUpdatedBy, periodOfStayFrom=$periodOfStayFrom, periodOfStayTo=$periodOfStayTo, phoneNum=$phoneNum, " +
                        "pjpTask=$pjpTask, previousReportId=$previousReportId, priority=$priority, product=$product, productCategory=$productCategory, " +
                        "productCategoryDisplay=$productCategoryDisplay, productSubType=$productSubType, productType=$productType, productTypeDisplay=$productTypeDisplay, " +
                        "quotationAndInvoice=$quotationAndInvoice, quotationIndentReportId=$quotationIndentReportId, quotationReportId=$quotationReportId, reassignId=$reassignId, " +
                        "reassignName=$reassignName, remark=$remark, reportId=$reportId, reportName=$reportName, reportdownloaded=$reportdownloaded, requestPortalId=$requestPortalId, " +
                        "rescheduleTime=$rescheduleTime, residedPeriodOfStayFrom=$residedPeriodOfStayFrom, routeBasedTask=$routeBasedTask, routeId=$routeId, routeName=$routeName, " +
                        "sequence=$sequence, serviceActivityId=$serviceActivityId, serviceCaseId=$serviceCaseId, serviceContractDetailsId=$serviceContractDetailsId, " +
                        "serviceContractEndDate=$serviceContractEndDate, serviceContractName=$serviceContractName, serviceContractStartDate=$serviceContractStartDate, " +
                        "serviceContractType=$serviceContractType, serviceInvoiceReportId=$serviceInvoiceReportId, source=$source, startLatitude=$startLatitude, " +
                        "startLocation=$startLocation, startLongitude=$startLongitude, startTime=$startTime, startTimeValue=$startTimeValue, " +
                        "staticReportId=$staticReportId, status=$status, subType=$subType, submittedReportId=$submittedReportId, supportUserId=$supportUserId, " +
                        "supportUserName=$supportUserName, taskAcceptDeadLineTime=$taskAcceptDeadLineTime, taskCategory=$taskCategory, taskCategoryDisplay=$taskCategoryDisplay, " +
                        "taskDuration=$taskDuration, taskEndLatitude=$taskEndLatitude, taskEndLocation=$taskEndLocation, taskEndLongitude=$taskEndLongitude, " +
                        "taskEndTime=$taskEndTime, taskEndTimeInString=$taskEndTimeInString, taskId=$taskId, taskInitiatedLatitude=$taskInitiatedLatitude, " +
                        "taskInitiatedLocation=$taskInitiatedLocation, taskInitiatedLongitude=$taskInitiatedLongitude, taskInitiatedtime=$taskInitiatedtime, " +
                        "taskLocationDisplay=$taskLocationDisplay, taskScheduleFilesEntity=$taskScheduleFilesEntity, taskScheduleReports=$taskScheduleReports, " +
                        "taskStartLatitude=$taskStartLatitude, taskStartLocation=$taskStartLocation, taskStartLongitude=$taskStartLongitude, taskStartTime=$taskStartTime, " +
                        "taskStartTimeInString=$taskStartTimeInString, taskStatusDisplay=$taskStatusDisplay, taskSupportAgentsEntity=$taskSupportAgentsEntity, " +
                        "taskTitle=$taskTitle, taskType=$taskType, taskTypeDisplay=$taskTypeDisplay, taskVisitType=$taskVisitType, taskVisitTypeId=$taskVisitTypeId, " +
                        "telephonicTask=$telephonicTask, terminalStatus=$terminalStatus, timeSpent=$timeSpent, timeSpentInLong=$timeSpentInLong, " +
                        "timeSpentOnTask=$timeSpentOnTask, tourPlanId=$tourPlanId, tourPlanName=$tourPlanName, tourPlanSubId=$tourPlanSubId, " +
                        "travelDuration=$travelDuration, travelTime=$travelTime, travelTimeLong=$travelTimeLong, updatedTime=$updatedTime, " +
                        "userId=$userId, userName=$userName, variance=$variance, varianceInDistance=$varianceInDistance, venueId=$venueId, " +
                        "warrantyClosingDate=$warrantyClosingDate, warrentyStatus=$warrentyStatus, welcomeKitStatus=$welcomeKitStatus)"
            }
        }
    }
}
