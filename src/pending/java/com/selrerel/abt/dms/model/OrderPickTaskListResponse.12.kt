package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

class OrderPickTaskListResponse(
    @JsonFieldName("status")
    private val status: Boolean
) : Parcelable {

    class Data : Parcelable {

        data class TaskDetails(
            @JsonFieldName("acctualTaskEndTime")
            private val acctualTaskEndTime: Long?,
            @JsonFieldName("actualTaskLocation")
            private val actualTaskLocation: String?,
            @JsonFieldName("addTime")
            private val addTime: Long,
            @JsonFieldName("address")
            private val address: String?,
            @JsonFieldName("adminId")
            private val adminId: String?,
            @JsonFieldName("agentId")
            private val agentId: String?,
            @JsonFieldName("agentName")
            private val agentName: String?,
            @JsonFieldName("agentTaskAcceptedTime")
            private val agentTaskAcceptedTime: Long?,
            @JsonFieldName("agentTaskDeadLineTime")
            private val agentTaskDeadLineTime: Long?,
            @JsonFieldName("alternateMobileNo")
            private val alternateMobileNo: String?,
            @JsonFieldName("assetBrand")
            private val assetBrand: String?,
            @JsonFieldName("assetCategory")
            private val assetCategory: String?,
            @JsonFieldName("assetId")
            private val assetId: Int,
            @JsonFieldName("assetIdList")
            private val assetIdList: List<String>?,
            @JsonFieldName("assetInstallationDate")
            private val assetInstallationDate: Long?,
            @JsonFieldName("assetModel")
            private val assetModel: String?,
            @JsonFieldName("assetModelNumber")
            private val assetModelNumber: String?,
            @JsonFieldName("assetName")
            private val assetName: String?,
            @JsonFieldName("assetPartDetails")
            private val assetPartDetails: String?,
            @JsonFieldName("assetQuantity")
            private val assetQuantity: Int,
            @JsonFieldName("assetSlNo")
            private val assetSlNo: String?,
            @JsonFieldName("assetTasksCount")
            private val assetTasksCount: Int,
            @JsonFieldName("billingAddressId")
            private val billingAddressId: Int,
            @JsonFieldName("brandingComplete")
            private val brandingComplete: Int,
            @JsonFieldName("callInitiatedTime")
            private val callInitiatedTime: Long?,
            @JsonFieldName("callMemoLoanDetails")
            private val callMemoLoanDetails: String?,
            @JsonFieldName("campaignId")
            private val campaignId: Int,
            @JsonFieldName("campaignName")
            private val campaignName: String?,
            @JsonFieldName("candidateDob")
            private val candidateDob: String?,
            @JsonFieldName("caseDelgNum")
            private val caseDelgNum: String?,
            @JsonFieldName("channel")
            private val channel: String?,
            @JsonFieldName("checkListReportId")
            private val checkListReportId: Int,
            @JsonFieldName("cityName")
            private val cityName: String?,
            @JsonFieldName("clientAddress")
            private val clientAddress: String?,
            @JsonFieldName("clientCategory")
            private val clientCategory: Int,
            @JsonFieldName("clientCategoryDisplay")
            private val clientCategoryDisplay: String?,
            @JsonFieldName("clientContactNum")
            private val clientContactNum: String?,
            @JsonFieldName("clientId")
            private val clientId: String?,
            @JsonFieldName("clientName")
            private val clientName: String?,
            @JsonFieldName("clientStatus")
            private val clientStatus: Int,
            @JsonFieldName("clientStatusName")
            private val clientStatusName: String?,
            @JsonFieldName("clientSubStatusName")
            private val clientSubStatusName: String?,
            @JsonFieldName("clientType")
            private val clientType: Int,
            @JsonFieldName("clientTypeDisplay")
            private val clientTypeDisplay: String?,
            @JsonFieldName("closureType")
            private val closureType: Int,
            @JsonFieldName("complaintClosedById")
            private val complaintClosedById: String?,
            @JsonFieldName("complaintClosedByName")
            private val complaintClosedByName: String?,
            @JsonFieldName("complaintNumber")
            private val complaintNumber: String?,
            @JsonFieldName("complaintStatus")
            private val complaintStatus: Int,
            @JsonFieldName("complaintStatusName")
            private val complaintStatusName: String?,
            @JsonFieldName("completedInDeadLine")
            private val completedInDeadLine: Int,
            @JsonFieldName("contactId")
            private val contactId: Int,
            @JsonFieldName("contactName")
            private val contactName: String?,
            @JsonFieldName("deadLineTime")
            private val deadLineTime: Long?,
            @JsonFieldName("distance")
            private val distance: Double,
            @JsonFieldName("dop")
            private val dop: Long,
            @JsonFieldName("email")
            private val email: String?,
            @JsonFieldName("endLatitude")
            private val endLatitude: Double,
            @JsonFieldName("endLongitude")
            private val endLongitude: Double,
            @JsonFieldName("endTime")
            private val endTime: Long,
            @JsonFieldName("endTimeValue")
            private val endTimeValue: Long?,
            @JsonFieldName("endUserVerificationLoanDetails")
            private val endUserVerificationLoanDetails: String?,
            @JsonFieldName("endlocation")
            private val endlocation: String?,
            @JsonFieldName("engStateID")
            private val engStateID: Int,
            @JsonFieldName("fatherName")
            private val fatherName: String?,
            @JsonFieldName("followupCount")
            private val followupCount: Int
        ) : Parcelable {
            // Nullable values are written as a presence flag (0 or 1) followed by the value.
            override fun writeToParcel(out: Parcel, flags: Int) {
                // Every field is written positionally with no names or tags, so the matching
                // reader must read the same types in the same order; inserting, removing or
                // reordering any write shifts every later value.
                if (acctualTaskEndTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // Written as a long only after the flag 1; for a null value the stream holds
                    // just the 0, so this slot is 4 bytes wide when null and larger when set.
                    out.writeLong(acctualTaskEndTime)
                }
                // writeString accepts null directly and records it itself, so String fields need
                // no separate presence flag.
                out.writeString(this.actualTaskLocation)
                out.writeLong(this.addTime)
                out.writeString(this.address)
                out.writeString(this.adminId)
                out.writeString(this.agentId)
                out.writeString(this.agentName)
                if (agentTaskAcceptedTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(agentTaskAcceptedTime)
                }
                if (agentTaskDeadLineTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(agentTaskDeadLineTime)
                }
                out.writeString(this.alternateMobileNo)
                out.writeString(this.assetBrand)
                out.writeString(this.assetCategory)
                // Non-null Int fields such as assetId are written bare; the JSON default for a
                // missing number ends up here as whatever value the field holds.
                out.writeInt(this.assetId)
                // writeStringList also records null on its own, so a null list round-trips without
                // an extra flag.
                out.writeStringList(this.assetIdList)
                if (assetInstallationDate == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(assetInstallationDate)
                }
                out.writeString(this.assetModel)
                out.writeString(this.assetModelNumber)
                out.writeString(this.assetName)
                out.writeString(this.assetPartDetails)
                out.writeInt(this.assetQuantity)
                out.writeString(this.assetSlNo)
                out.writeInt(this.assetTasksCount)
                out.writeInt(this.billingAddressId)
                out.writeInt(this.brandingComplete)
                if (callInitiatedTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(callInitiatedTime)
                }
                out.writeString(this.callMemoLoanDetails)
                out.writeInt(this.campaignId)
                out.writeString(this.campaignName)
                out.writeString(this.candidateDob)
                out.writeString(this.caseDelgNum)
                out.writeString(this.channel)
                out.writeInt(this.checkListReportId)
                out.writeString(this.cityName)
                out.writeString(this.clientAddress)
                out.writeInt(this.clientCategory)
                out.writeString(this.clientCategoryDisplay)
                out.writeString(this.clientContactNum)
                out.writeString(this.clientId)
                out.writeString(this.clientName)
                out.writeInt(this.clientStatus)
                out.writeString(this.clientStatusName)
                out.writeString(this.clientSubStatusName)
                out.writeInt(this.clientType)
                out.writeString(this.clientTypeDisplay)
                out.writeInt(this.closureType)
                out.writeString(this.complaintClosedById)
                out.writeString(this.complaintClosedByName)
                out.writeString(this.complaintNumber)
                out.writeInt(this.complaintStatus)
                out.writeString(this.complaintStatusName)
                out.writeInt(this.completedInDeadLine)
                out.writeInt(this.contactId)
                out.writeString(this.contactName)
                // Same presence-flag pattern as the other nullable longs; keep the flag and value
                // adjacent so the reader can branch on the flag before reading.
                if (deadLineTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(deadLineTime)
                }
                // Doubles are written at full precision, so coordinates and distances round-trip
                // exactly.
                out.writeDouble(this.distance)
                out.writeLong(this.dop)
                out.writeString(this.email)
                out.writeDouble(this.endLatitude)
                out.writeDouble(this.endLongitude)
                out.writeLong(this.endTime)
                if (endTimeValue == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(endTimeValue)
                }
                out.writeString(this.endUserVerificationLoanDetails)
                out.writeString(this.endlocation)
                out.writeInt(this.engStateID)
                out.writeString(this.fatherName)
                out.writeInt(this.followupCount)
                // From here on the writes use fields declared beyond followupCount; each must keep
                // the same type as its write call, since switching, for example, an Int to a Long
                // changes the stream width.
                out.writeInt(this.hideCancel)
                out.writeInt(this.hideLeaveForClient)
                out.writeInt(this.hideReschedule)
                out.writeInt(this.hideTelephonicTask)
                out.writeString(this.initiatorId)
                out.writeString(this.initiatorName)
                out.writeInt(this.instantTask)
                out.writeString(this.instructions)
                out.writeLong(this.invoiceDate)
                out.writeInt(this.issueReportId)
                out.writeLong(this.issueTime)
                // issueTimeValue is nullable and flagged while issueTime just above is written
                // bare; the two must not be swapped or the reader will misread the flag.
                if (issueTimeValue == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(issueTimeValue)
                }
                out.writeInt(this.issuesCount)
                out.writeDouble(this.latitude)
                out.writeString(this.loanId)
                out.writeString(this.loanPaymentDetails)
                out.writeInt(this.loanPaymentId)
                out.writeInt(this.locationType)
                out.writeDouble(this.longitude)
                out.writeInt(this.modelId)
                out.writeInt(this.multipleReports)
                out.writeInt(this.nextVisit)
                out.writeInt(this.nextVisitId)
                if (nextVisitTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(nextVisitTime)
                }
                out.writeInt(this.noOfWarrantyDaysLeft)
                out.writeInt(this.objectId)
                out.writeString(this.objectiveName)
                out.writeInt(this.opportunityId)
                out.writeInt(this.otpCheck)
                out.writeInt(this.outletTypeId)
                out.writeString(this.outletTypeName)
                out.writeInt(this.outletsCount)
                out.writeString(this.ownEmpId)
                out.writeInt(this.ownTaskId)
                out.writeString(this.parentTaskCloseDate)
                out.writeInt(this.parentTaskId)
                out.writeInt(this.parentTaskStatus)
                out.writeString(this.parentTaskUpdatedBy)
                out.writeString(this.periodOfStayFrom)
                out.writeString(this.periodOfStayTo)
                out.writeString(this.phoneNum)
                out.writeInt(this.pjpTask)
                out.writeInt(this.previousReportId)
                out.writeInt(this.priority)
                out.writeString(this.product)
                out.writeInt(this.productCategory)
                out.writeString(this.productCategoryDisplay)
                out.writeString(this.productSubType)
                out.writeInt(this.productType)
                out.writeString(this.productTypeDisplay)
                out.writeInt(this.quotationAndInvoice)
                out.writeInt(this.quotationIndentReportId)
                out.writeInt(this.quotationReportId)
                out.writeString(this.reassignId)
                out.writeString(this.reassignName)
                out.writeString(this.remark)
                out.writeInt(this.reportId)
                out.writeString(this.reportName)
                out.writeInt(this.reportdownloaded)
                out.writeInt(this.requestPortalId)
                if (rescheduleTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(rescheduleTime)
                }
                out.writeString(this.residedPeriodOfStayFrom)
                out.writeInt(this.routeBasedTask)
                out.writeInt(this.routeId)
                out.writeString(this.routeName)
                out.writeInt(this.sequence)
                out.writeInt(this.serviceActivityId)
                out.writeInt(this.serviceCaseId)
                out.writeInt(this.serviceContractDetailsId)
                out.writeString(this.serviceContractEndDate)
                out.writeString(this.serviceContractName)
                out.writeString(this.serviceContractStartDate)
                out.writeInt(this.serviceContractType)
                out.writeInt(this.serviceInvoiceReportId)
                out.writeInt(this.source)
                out.writeDouble(this.startLatitude)
                out.writeString(this.startLocation)
                out.writeDouble(this.startLongitude)
                out.writeLong(this.startTime)
                if (startTimeValue == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(startTimeValue)
                }
                out.writeInt(this.staticReportId)
                // This status is the task's own Int field, written as an int; it is separate from
                // the Boolean status of the outer response.
                out.writeInt(this.status)
                out.writeString(this.subType)
                out.writeInt(this.submittedReportId)
                out.writeString(this.supportUserId)
                out.writeString(this.supportUserName)
                if (taskAcceptDeadLineTime == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(taskAcceptDeadLineTime)
                }
                out.writeInt(this.taskCategory)
                out.writeString(this.taskCategoryDisplay)
                // taskDuration follows the flagged-long pattern, so a null duration leaves only
                // the 0 in the stream.
                if (taskDuration == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(taskDuration)
                }
                out.writeDouble(this.taskEndLatitude)
                out.writeString(this.taskEndLocation)
                out.writeDouble(this.taskEndLongitude)
                out.writeLong(this.taskEndTime)
                out.writeString(this.taskEndTimeInString)
                out.writeInt(this.taskId)
                out.writeDouble(this.taskInitiatedLatitude)
                out.writeString(this.taskInitiatedLocation)
                out.writeDouble(this.taskInitiatedLongitude)
                out.writeString(this.taskInitiatedtime)
                out.writeString(this.taskLocationDisplay)
                // Written as a string list, so the reader must use the matching string-list read
                // for this slot.
                out.writeStringList(this.taskScheduleFilesEntity)
                // The list is copied to a local because a property read is not smart-cast across
                // the null check and loop; the local keeps one reference for both.
                val taskScheduleReports = this.taskScheduleReports
                // Layout for the report list is a presence flag, then the element count, then per
                // element a presence flag and, when 1, the element's own fields; the reader must
                // consume them in exactly this order.
                if (taskScheduleReports == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The count is written only when the list is present; an empty list writes 1
                    // then 0, which differs from null (a single 0).
                    out.writeInt(taskScheduleReports.size)
                    for (report in taskScheduleReports) {
                        // Elements may be null individually, so each gets its own 0 or 1 flag; a 0
                        // is followed by nothing, so the reader must not read fields for that
                        // slot.
                        if (report == null) {
                            out.writeInt(0)
                        } else {
                            out.writeInt(1)
                            // The element writes itself inline, with no class name or length
                            // prefix, so the reader must know the element type and read exactly
                            // the fields that writeToParcel emits.
                            report.writeToParcel(out, flags)
                        }
                    }
                }
                out.writeDouble(this.taskStartLatitude)
                out.writeString(this.taskStartLocation)
                out.writeDouble(this.taskStartLongitude)
                out.writeLong(this.taskStartTime)
                out.writeString(this.taskStartTimeInString)
                out.writeString(this.taskStatusDisplay)
                // Same string-list encoding as taskScheduleFilesEntity; the two lists sit in
                // different positions and are not interchangeable.
                out.writeStringList(this.taskSupportAgentsEntity)
                out.writeString(this.taskTitle)
                out.writeInt(this.taskType)
                out.writeString(this.taskTypeDisplay)
                out.writeString(this.taskVisitType)
                out.writeInt(this.taskVisitTypeId)
                out.writeInt(this.telephonicTask)
                out.writeInt(this.terminalStatus)
                out.writeString(this.timeSpent)
                out.writeLong(this.timeSpentInLong)
                out.writeLong(this.timeSpentOnTask)
                out.writeInt(this.tourPlanId)
                out.writeString(this.tourPlanName)
                out.writeInt(this.tourPlanSubId)
                out.writeString(this.travelDuration)
                out.writeString(this.travelTime)
                // travelTimeLong is written with writeInt, so the reader must read an int here
                // despite the name.
                out.writeInt(this.travelTimeLong)
                out.writeLong(this.updatedTime)
                out.writeString(this.userId)
                out.writeString(this.userName)
                out.writeInt(this.variance)
                out.writeDouble(this.varianceInDistance)
                out.writeInt(this.venueId)
                out.writeString(this.warrantyClosingDate)
                out.writeString(this.warrentyStatus)
                // This is the last value written; anything appended must be added at the same end
                // of the reader.
                out.writeInt(this.welcomeKitStatus)
            }
        }
    }
}
