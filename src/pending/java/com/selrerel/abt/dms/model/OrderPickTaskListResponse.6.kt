package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only "status" is mapped from the response body, so a payload parsed into this class keeps no
 * task list; Data is a separate type and is not a property here. Parcelize generates writeToParcel
 * and CREATOR from the primary constructor, so only constructor properties survive a Parcel round
 * trip.
 */
@Parcelize
data class OrderPickTaskListResponse(
    @field:JsonFieldName("status")
    val status: Boolean
) : Parcelable {

    /**
     * Data has no field name annotation on taskDetails, so a parser that reads names from
     * JsonFieldName has no explicit key for it. Both the list and its elements are nullable, so
     * callers must handle a missing list, an empty list and null entries separately. The default
     * of null lets Data be built with no arguments.
     */
    @Parcelize
    data class Data(
            val taskDetails: ArrayList<TaskDetails?>? = null
    ) : Parcelable {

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
                val assetIdList: List<String?>?,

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
                val followupCount: Int
        ) : Parcelable
    }
}
