package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outer classes hold no constructor properties, so only the nested TaskDetails carries data.
 */
class OrderPickTaskListResponse : Parcelable {
    class Data : Parcelable {
        @Parcelize
        data class TaskDetails(
            @JsonFieldName("serviceInvoiceReportId")
            val serviceInvoiceReportId: Int,
            @JsonFieldName("source")
            val source: Int,
            @JsonFieldName("startLatitude")
            val startLatitude: Double,
            @JsonFieldName("startLocation")
            val startLocation: String?,
            @JsonFieldName("startLongitude")
            val startLongitude: Double,
            @JsonFieldName("startTime")
            val startTime: Long,
            @JsonFieldName("startTimeValue")
            val startTimeValue: Long?,
            @JsonFieldName("staticReportId")
            val staticReportId: Int,
            @JsonFieldName("status")
            val status: Int,
            @JsonFieldName("subType")
            val subType: String?,
            @JsonFieldName("submittedReportId")
            val submittedReportId: Int,
            @JsonFieldName("supportUserId")
            val supportUserId: String?,
            @JsonFieldName("supportUserName")
            val supportUserName: String?,
            @JsonFieldName("taskAcceptDeadLineTime")
            val taskAcceptDeadLineTime: Long?,
            @JsonFieldName("taskCategory")
            val taskCategory: Int,
            @JsonFieldName("taskCategoryDisplay")
            val taskCategoryDisplay: String?,
            @JsonFieldName("taskDuration")
            val taskDuration: Long?,
            @JsonFieldName("taskEndLatitude")
            val taskEndLatitude: Double,
            @JsonFieldName("taskEndLocation")
            val taskEndLocation: String?,
            @JsonFieldName("taskEndLongitude")
            val taskEndLongitude: Double,
            @JsonFieldName("taskEndTime")
            val taskEndTime: Long,
            @JsonFieldName("taskEndTimeInString")
            val taskEndTimeInString: String?,
            @JsonFieldName("taskId")
            val taskId: Int,
            @JsonFieldName("taskInitiatedLatitude")
            val taskInitiatedLatitude: Double,
            @JsonFieldName("taskInitiatedLocation")
            val taskInitiatedLocation: String?,
            @JsonFieldName("taskInitiatedLongitude")
            val taskInitiatedLongitude: Double,
            @JsonFieldName("taskInitiatedtime")
            val taskInitiatedtime: String?,
            @JsonFieldName("taskLocationDisplay")
            val taskLocationDisplay: String?,
            @JsonFieldName("taskScheduleFilesEntity")
            val taskScheduleFilesEntity: List<String>?,
            @JsonFieldName("taskScheduleReports")
            val taskScheduleReports: List<TaskScheduleReport?>?,
            @JsonFieldName("taskStartLatitude")
            val taskStartLatitude: Double,
            @JsonFieldName("taskStartLocation")
            val taskStartLocation: String?,
            @JsonFieldName("taskStartLongitude")
            val taskStartLongitude: Double,
            @JsonFieldName("taskStartTime")
            val taskStartTime: Long,
            @JsonFieldName("taskStartTimeInString")
            val taskStartTimeInString: String?,
            @JsonFieldName("taskStatusDisplay")
            val taskStatusDisplay: String?,
            @JsonFieldName("taskSupportAgentsEntity")
            val taskSupportAgentsEntity: List<String>?,
            @JsonFieldName("taskTitle")
            val taskTitle: String?,
            @JsonFieldName("taskType")
            val taskType: Int,
            @JsonFieldName("taskTypeDisplay")
            val taskTypeDisplay: String?,
            @JsonFieldName("taskVisitType")
            val taskVisitType: String?,
            @JsonFieldName("taskVisitTypeId")
            val taskVisitTypeId: Int,
            @JsonFieldName("telephonicTask")
            val telephonicTask: Int,
            @JsonFieldName("terminalStatus")
            val terminalStatus: Int,
            @JsonFieldName("timeSpent")
            val timeSpent: String?,
            @JsonFieldName("timeSpentInLong")
            val timeSpentInLong: Long,
            @JsonFieldName("timeSpentOnTask")
            val timeSpentOnTask: Long,
            @JsonFieldName("tourPlanId")
            val tourPlanId: Int,
            @JsonFieldName("tourPlanName")
            val tourPlanName: String?,
            @JsonFieldName("tourPlanSubId")
            val tourPlanSubId: Int,
            @JsonFieldName("travelDuration")
            val travelDuration: String?,
            @JsonFieldName("travelTime")
            val travelTime: String?,
            @JsonFieldName("travelTimeLong")
            val travelTimeLong: Int,
            @JsonFieldName("updatedTime")
            val updatedTime: Long,
            @JsonFieldName("userId")
            val userId: String?,
            @JsonFieldName("userName")
            val userName: String?,
            @JsonFieldName("variance")
            val variance: Int,
            @JsonFieldName("varianceInDistance")
            val varianceInDistance: Double,
            @JsonFieldName("venueId")
            val venueId: Int,
            @JsonFieldName("warrantyClosingDate")
            val warrantyClosingDate: String?,
            @JsonFieldName("warrentyStatus")
            val warrentyStatus: String?,
            @JsonFieldName("welcomeKitStatus")
            val welcomeKitStatus: Int
        ) : Parcelable
    }
}
