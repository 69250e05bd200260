package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Top-level envelope of the pick task list call. The defaults let an empty or partial body still
 * build an object with no data, an empty message and status false. Callers therefore cannot tell a
 * failed response from one that omitted status. Parcelize generates writeToParcel and CREATOR from
 * the constructor properties, so any new property must itself be parcelable or a supported type.
 */
@Parcelize
class OrderPickTaskListResponse(

    @JsonFieldName("data")
    val `data`: List<Data> = listOf(),
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
) : Parcelable {

    /**
     * One task with its picker lines. A missing taskDetails key yields a TaskDetails built
     * entirely from defaults rather than null, so an id of 0 is the only sign that details were
     * absent. This is a plain class, not a data class, so two equal-looking entries compare by
     * identity.
     */
    @Parcelize
    class Data(

        @JsonFieldName("pickerReport")
        val pickerReport: List<PickerReport> = listOf(),
        @JsonFieldName("taskDetails")
        val taskDetails: TaskDetails = TaskDetails()
    ) : Parcelable {

        /**
         * One picked line within a task, keyed by id and tied to its task through taskId.
         * Quantities are Ints with default 0. When both counts are missing, requiredQty and
         * pickedQty are equal, and a line can look fully picked. mrp and expDate are kept as raw
         * strings; parsing their format is left to callers. productImage is the only nullable
         * field, so an absent image arrives as null while other missing text arrives as an empty
         * string. Being a plain class, it has no value equality.
         */
        @Parcelize
        class PickerReport(
            @JsonFieldName("id")
            val id: Int = 0,
            @JsonFieldName("taskId")
            val taskId: Int = 0,
            @JsonFieldName("userId")
            val userId: Int = 0,
            @JsonFieldName("productCode")
            val productCode: String = "",
            @JsonFieldName("mrp")
            val mrp: String = "",
            @JsonFieldName("expDate")
            val expDate: String = "",
            @JsonFieldName("batchNumber")
            val batchNumber: String = "",
            @JsonFieldName("requiredQty")
            val requiredQty: Int = 0,
            @JsonFieldName("pickedQty")
            val pickedQty: Int = 0,
            @JsonFieldName("startedAt")
            val startedAt: String = "",
            @JsonFieldName("finishTime")
            val finishTime: String = "",
            @JsonFieldName("status")
            val status: String = "",
            @JsonFieldName("productImage")
            val productImage: String? = null
        ) : Parcelable

        @Parcelize
        data class TaskDetails(

            @JsonFieldName("actualCompletionDate")
            val actualCompletionDate: Long? = null,
            @JsonFieldName("actualSecondsTook")
            val actualSecondsTook: String = "",
            @JsonFieldName("activityEndTime")
            val activityEndTime: Long = 0,
            @JsonFieldName("activityEndTimeLoc")
            val activityEndTimeLoc: String = "",
            @JsonFieldName("activityName")
            val activityName: String = "",
            @JsonFieldName("activityStartTime")
            val activityStartTime: String = "",
            @JsonFieldName("activityStartTimeLoc")
            val activityStartTimeLoc: String = "",
            @JsonFieldName("activityWaitTiming")
            val activityWaitTiming: Long? = null,
            @JsonFieldName("activityWaitTimingEnd")
            val activityWaitTimingEnd: Long? = null,
            @JsonFieldName("alertType")
            val alertType: String = "",
            @JsonFieldName("assignedDate")
            val assignedDate: String = "",
            @JsonFieldName("beatName")
            val beatName: String? = null,
            @JsonFieldName("attempts")
            val attempts: Int = 0,
            val attachments: List<String> = listOf(),
            @JsonFieldName("commissionTaskEntityId")
            val commissionTaskEntityId: Long? = null,
            @JsonFieldName("callToNumber")
            val callToNumber: String? = null,
            @JsonFieldName("cdStatus")
            val cdStatus: String? = null,
            @JsonFieldName("completionDate")
            val completionDate: String = "",
            @JsonFieldName("contactNo")
            val contactNo: String = "",
            @JsonFieldName("beatId")
            val beatId: Int = 0,
            @JsonFieldName("contactPerson")
            val contactPerson: String = "",
            @JsonFieldName("checkNumberNeeded")
            val checkNumberNeeded: Int = 0,
            @JsonFieldName("checkedForTaskDelayedRemark")
            val checkedForTaskDelayedRemark: Int = 0,
            @JsonFieldName("dayIndex")
            val dayIndex: Int = 0,
            val lrDate: Long? = null,
            @JsonFieldName("dbType")
            val dbType: String = "",
            @JsonFieldName("districtId")
            val districtId: Int = 0,
            @JsonFieldName("defaultCategory")
            val defaultCategory: String? = null,
            @JsonFieldName("deliveryDate")
            val deliveryDate: String = "",
            @JsonFieldName("districtName")
            val districtName: String = "",
            @JsonFieldName("email")
            val email: String = "",
            @JsonFieldName("excelLocation")
            val excelLocation: Int = 0,
            @JsonFieldName("excelLocationTop")
            val excelLocationTop: String = "",
            @JsonFieldName("executiveName")
            val executiveName: String = "",
            @JsonFieldName("executiveId")
            val executiveId: Int = 0,
            @JsonFieldName("expectedCompletionDate")
            val expectedCompletionDate: String = "",
            @JsonFieldName("expectedTime")
            val expectedTime: String = "",
            @JsonFieldName("expectedTimeLoc")
            val expectedTimeLoc: String = "",
            @JsonFieldName("extraData")
            val extraData: String = "",
            @JsonFieldName("globalAssetId")
            val globalAssetId: Int = 0,
            @JsonFieldName("getLongitude")
            val getLongitude: String = "",
            @JsonFieldName("globalTaskName")
            val globalTaskName: String = "",
            @JsonFieldName("globalTaskId")
            val globalTaskId: Int = 0,
            @JsonFieldName("imagePath")
            val imagePath: String = "",
            @JsonFieldName("id")
            val id: Int = 0,
            @JsonFieldName("invoiceNo")
            val invoiceNo: String = "",
            @JsonFieldName("isoName")
            val isoName: String = "",
            val lastSaveState: String = "",
            @JsonFieldName("inStock")
            val inStock: Int = 0,
            val longitude: String? = null,
            @JsonFieldName("isDefaultReport")
            val isDefaultReport: Int = 0,
            @JsonFieldName("isTimeBounded")
            val isTimeBounded: Int = 0,
            val lrNumber: String = "",
            val otherCompletedTimeEpoch: Long? = null,
            @JsonFieldName("latitude")
            val latitude: Double = 0.0,
            val otherElapsedTime: Long = 0L,
            val orderDate: String = "",
            val orderWeight: Double = 0.0,
            val warehouseLongitude: Double = 0.0,
            val produceByTaskEntityId: Long = 0L,
            val reAttemptRequestedTs: Long? = null,
            val originName: String = "",
            val orderTaskStatus: String = "",
            @JsonFieldName("iso")
            val iso: Int = 0,
            val orderValue: String = "",
            @JsonFieldName("jobParentId")
            val jobParentId: Int = 0,
            val mediaCount: Int = 0,
            val orderId: Int = 0,
            val partialReceived: Int = 0,
            val patientAge: Int = 0,
            val otherCompletedTime: String? = null,
            val patientGender: String = "",
            val patientId: Int = 0,
            val patientName: String = "",
            val reAttemptTs: Long = 0,
            val praiseCount: Int = 0,
            val statusChangeDateEpoch: Long = 0,
            val taskEntityId: Long? = null,
            val productRating: Int = 0,
            val netPrice: Double = 0.0,
            val postAlertType: String = "",
            val postalCode: String = "",
            val qcRejected: Int = 0,
            val reAttemptStatus: Int = 0,
            val latitudeLoc: Double = 0.0,
            val reportDownloadType: Int = 0,
            val reportMandatory: Int = 0,
            val rmsPatientAge: Int = 0,
            val rmsPatientId: Int = 0,
            val reportSubmittedTime: Long? = null,
            val rmsProfileCode: Int = 0,
            val rmsVisitId: Int = 0,
            val reachedTime: String = "",
            val rmsVisitURLShow: Int = 0,
            val rating: Int = 0,
            val isReportSubmitted: Int = 0,
            val reachedTimeLoc: String = "",
            val reportSubmitted: Int = 0,
            val reminderTime: String? = null,
            val reportType: Int = 0,
            val reportModule: String = "",
            val staticReportId: Int = 0,
            val taskDetailsId: Int = 0,
            val rmsBarCode: String = "",
            val rmsPatientDisplayName: String = "",
            val rmsPatientMobile: String = "",
            val rmsTestNameWithPrice: String = "",
            val taskDoneByManager: Int = 0,
            val taskDoneByManagerUserId: Int = 0,
            val transactionId: Int = 0,
            val rmsTestNotification: String = "",
            val commissionTaskId: Int = 0,
            val rmsTrf: String? = null,
            val rmsVisitReport: String = "",
            val orderTaskListId: Int = 0,
            val reAttemptTime: String = "",
            val allowDeviation: Int = 0,
            val taskType: Int = 0,
            val additionalSurveyEligible: Int = 0,
            val reportName: String = "",
            val originAddress: String? = null,
            val staticReport: String = "",
            val netSurveyOutlet: Int = 0,
            val status: String = "",
            val surveyPercentage: Int = 0,
            val imageRequired: Int = 0,
            val minutesTook: Long? = null,
            val statusChangeDate: String = "",
            val pickerManualOrder: Int = 0,
            val edited: Int = 0,
            val unloadTime: String? = null,
            val submittedReportId: Int = 0,
            val checkListReportId: Int = 0,
            val pdfType: Int = 0,
            val reportId: Int = 0,
            val commissionTaskName: String? = null,
            val finalAmount: String? = null,
            val todayTargetAchievedPercentage: String? = null,
            val todayTargetAchieved: Int = 0,
            val todayTargetValue: Int = 0,
            val taskPriority: Int = 0,
            val reachedLatitude: Double = 0.0,
            val orderPackagingList: String = "",
            val reachedLongitude: Double = 0.0,
            val minutesTookInMillis: Long = 0L,
            val pickStartedAt: Long? = null,
            val totalItems: Int = 0,
            val totalPickedItems: Int = 0,
            val packingAreaQrCode: String? = null,
            val userId: Int = 0,
            val orderSchedulingDate: String = "",
            val billId: String = "",
            val pickCompletedAt: Long? = null,
            val verified: Int = 0,
            val outletAddress: String = "",
            val scheduledTime: Long? = null,
            val startLatitude: Double = 0.0,
            val totalBillAmount: String = "",
            val startLongitude: Double = 0.0,
            val startTime: Long = 0L,
            val orderNo: String = "",
            val vehicleId: Int = 0,
            val endLatitude: Double = 0.0,
            val orderReportHistory: String = "",
            val endLongitude: Double = 0.0,
            val totalTaskCount: String = "",
            val orderProductsStatusList: String = "",
            val productCodes: List<String> = listOf(),
            val taskScheduleReport: List<TaskScheduleReport?>? = null,
            val taskLatitude: Double = 0.0,
            val category: String = "",
            val taskLongitude: Double = 0.0,
            val taskTime: Long = 0L,
            val orderModificationInfo: String = "",
            val projectName: String = "",
            val tags: List<String> = listOf(),
            val InvoiceNumber: String = "",
            val visitCount: Int = 0,
            val ScheduleDate: String = "",
            val PlannedWork: String = "",
            val warehouseId: Int = 0,
            val weekDay: Int = 0,
            val workflowId: Int = 0,
            val QCStatus: String = "",
            val createdAt: Long = 0L,
            val updatedAt: Long = 0L,
            val zoneId: Int = 0,
            val OrderProducts: String = "",
            val sequenceNo: Int = 0,
            val name: String = "",
            val taskRescheduleConfiguration: String = "",
            val priority: Int = 0,
            val visitTime: Long = 0L,
            val organizationCode: String = "",
            val organizationName: String = "",
            val pendingItems: Int = 0,
            val warehouseLatitude: Double = 0.0,
            val pickedItems: Int = 0,
            val warehouseName: String = "",
            val zoneName: String = "",
            val uploaded: Int = 0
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
