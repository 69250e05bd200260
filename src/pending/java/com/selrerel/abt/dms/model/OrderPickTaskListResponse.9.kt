package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable

/**
 * Parcelable is declared but no writeToParcel, describeContents or CREATOR appear here, so those
 * members must exist before this compiles as a concrete class.
 */
class OrderPickTaskListResponse: Parcelable {


    /**
     * Null when the payload has no "data" key, so callers must handle null separately from an
     * empty list.
     */
    @JsonFieldName("data")
    val data: List<Data>? = null

    @JsonFieldName("responseMessage")
    val responseMessage: String? = null

    class Data: Parcelable {

        @JsonFieldName("taskDetails")
        val taskDetails: List<TaskDetails>? = null

        /**
         * Non-null numeric fields default to 0 and read 0 when the key is absent, which cannot be
         * told apart from a real 0; nullable Long fields keep that difference for timestamps.
         */
        class TaskDetails: Parcelable {

            /**
             * The key keeps the spelling "acctual" because it must match the JSON name exactly;
             * correcting it would leave this field null.
             */
            @JsonFieldName("acctualTaskEndTime")
            val acctualTaskEndTime: Long? = null

            @JsonFieldName("actualTaskLocation")
            val actualTaskLocation: String? = null

            /**
             * Unlike most other times here this is a non-null Long, so a missing value reads as 0
             * rather than null.
             */
            @JsonFieldName("addTime")
            val addTime: Long = 0

            @JsonFieldName("address")
            val address: String? = null

            @JsonFieldName("adminId")
            val adminId: String? = null

            @JsonFieldName("agentId")
            val agentId: String? = null

            @JsonFieldName("agentName")
            val agentName: String? = null

            @JsonFieldName("agentTaskAcceptedTime")
            val agentTaskAcceptedTime: Long? = null

            @JsonFieldName("agentTaskDeadLineTime")
            val agentTaskDeadLineTime: Long? = null

            @JsonFieldName("alternateMobileNo")
            val alternateMobileNo: String? = null

            @JsonFieldName("assetBrand")
            val assetBrand: String? = null

            @JsonFieldName("assetCategory")
            val assetCategory: String? = null

            /**
             * A missing id reads as 0, so 0 cannot be used to detect an absent asset.
             */
            @JsonFieldName("assetId")
            val assetId: Int = 0

            /**
             * Ids arrive here as strings even though assetId is an Int, so comparing the two needs
             * a conversion.
             */
            @JsonFieldName("assetIdList")
            val assetIdList: List<String>? = null

            @JsonFieldName("assetInstallationDate")
            val assetInstallationDate: Long? = null

            @JsonFieldName("assetModel")
            val assetModel: String? = null

            @JsonFieldName("assetModelNumber")
            val assetModelNumber: String? = null

            @JsonFieldName("assetName")
            val assetName: String? = null

            @JsonFieldName("assetPartDetails")
            val assetPartDetails: String? = null

            @JsonFieldName("assetQuantity")
            val assetQuantity: Int = 0

            @JsonFieldName("assetSlNo")
            val assetSlNo: String? = null

            @JsonFieldName("assetTasksCount")
            val assetTasksCount: Int = 0

            @JsonFieldName("billingAddressId")
            val billingAddressId: Int = 0

            @JsonFieldName("brandingComplete")
            val brandingComplete: Int = 0

            @JsonFieldName("callInitiatedTime")
            val callInitiatedTime: Long? = null

            @JsonFieldName("callMemoLoanDetails")
            val callMemoLoanDetails: String? = null

            @JsonFieldName("campaignId")
            val campaignId: Int = 0

            @JsonFieldName("campaignName")
            val campaignName: String? = null

            @JsonFieldName("candidateDob")
            val candidateDob: String? = null

            @JsonFieldName("caseDelgNum")
            val caseDelgNum: String? = null

            @JsonFieldName("channel")
            val channel: String? = null

            @JsonFieldName("checkListReportId")
            val checkListReportId: Int = 0

            @JsonFieldName("cityName")
            val cityName: String? = null

            @JsonFieldName("clientAddress")
            val clientAddress: String? = null

            @JsonFieldName("clientCategory")
            val clientCategory: Int = 0

            @JsonFieldName("clientCategoryDisplay")
            val clientCategoryDisplay: String? = null

            @JsonFieldName("clientContactNum")
            val clientContactNum: String? = null

            @JsonFieldName("clientId")
            val clientId: String? = null

            @JsonFieldName("clientName")
            val clientName: String? = null

            @JsonFieldName("clientStatus")
            val clientStatus: Int = 0

            @JsonFieldName("clientStatusName")
            val clientStatusName: String? = null

            @JsonFieldName("clientSubStatusName")
            val clientSubStatusName: String? = null

            @JsonFieldName("clientType")
            val clientType: Int = 0

            @JsonFieldName("clientTypeDisplay")
            val clientTypeDisplay: String? = null

            @JsonFieldName("closureType")
            val closureType: Int = 0

            @JsonFieldName("complaintClosedById")
            val complaintClosedById: String? = null

            @JsonFieldName("complaintClosedByName")
            val complaintClosedByName: String? = null

            @JsonFieldName("complaintNumber")
            val complaintNumber: String? = null

            @JsonFieldName("complaintStatus")
            val complaintStatus: Int = 0

            @JsonFieldName("complaintStatusName")
            val complaintStatusName: String? = null

            @JsonFieldName("completedInDeadLine")
            val completedInDeadLine: Int = 0

            @JsonFieldName("contactId")
            val contactId: Int = 0

            @JsonFieldName("contactName")
            val contactName: String? = null

            @JsonFieldName("deadLineTime")
            val deadLineTime: Long? = null

            /**
             * Defaults to 0.0 when absent, the same value as a real zero distance.
             */
            @JsonFieldName("distance")
            val distance: Double = 0.toDouble()

            @JsonFieldName("dop")
            val dop: Long = 0

            @JsonFieldName("email")
            val email: String? = null

            /**
             * Missing coordinates read as 0.0, a valid point, so absence cannot be detected from
             * these fields.
             */
            @JsonFieldName("endLatitude")
            val endLatitude: Double = 0.toDouble()

            @JsonFieldName("endLongitude")
            val endLongitude: Double = 0.toDouble()

            /**
             * endTime defaults to 0 while endTimeValue stays null when absent; the two are read
             * from separate keys.
             */
            @JsonFieldName("endTime")
            val endTime: Long = 0

            @JsonFieldName("endTimeValue")
            val endTimeValue: Long? = null

            @JsonFieldName("endUserVerificationLoanDetails")
            val endUserVerificationLoanDetails: String? = null

            /**
             * The key is all lower case, unlike endLatitude, and must stay that way to bind.
             */
            @JsonFieldName("endlocation")
            val endlocation: String? = null

            /**
             * The key ends in "ID" in capitals, and it must match that case exactly.
             */
            @JsonFieldName("engStateID")
            val engStateID: Int = 0

            @JsonFieldName("fatherName")
            val fatherName: String? = null

            @JsonFieldName("followupCount")
            val followupCount: Int = 0

            @JsonFieldName("instantTask")
            val instantTask: Int = 0

        }
    }

}
