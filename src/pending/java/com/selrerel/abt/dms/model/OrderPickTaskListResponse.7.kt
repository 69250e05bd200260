package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties only. Any
 * property declared in the class body would not survive a trip through a Bundle or Intent.
 */
@Parcelize
data class OrderPickTaskListResponse(
    @JsonFieldName("status") val status: Boolean
) : Parcelable {
    /**
     * Nested as its own Parcelable type, so every class it holds must also be Parcelable for the
     * generated code to compile. TaskDetails may be null, so readers must handle a Data with no
     * task.
     */
    @Parcelize
    data class Data(
        @JsonFieldName("taskDetails") val taskDetails: TaskDetails?
    ) : Parcelable {

        /**
         * Each JsonFieldName key must match the payload's key exactly, including its casing. For
         * example, "reportdownloaded" uses a lowercase d, unlike the camelCase keys around it, and
         * renaming a property does not change the key it maps to. Fields typed as String, List, or
         * nullable Long may be null. Int, Double, and non-null Long fields never hold null, so
         * code reading them need not check. Time fields such as startTime and taskEndTime are Long
         * values. taskEndTimeInString carries a separate text form of taskEndTime, so the two are
         * not derived from each other here. Parcel order follows parameter order, and the
         * generated reader stays in step with it.
         */
        @Parcelize
        data class TaskDetails(
            @JsonFieldName("assetBrand") val assetBrand: String?,
            @JsonFieldName("assetCategory") val assetCategory: String?,
            @JsonFieldName("assetId") val assetId: Int,
            @JsonFieldName("assetIdList") val assetIdList: List<String>?,
            @JsonFieldName("assetInstallationDate") val assetInstallationDate: Long?,
            @JsonFieldName("assetModel") val assetModel: String?,
            @JsonFieldName("parentTaskId") val parentTaskId: Int,
            @JsonFieldName("parentTaskStatus") val parentTaskStatus: Int,
            @JsonFieldName("parentTaskUpdatedBy") val parentTaskUpdatedBy: String?,
            @JsonFieldName("periodOfStayFrom") val periodOfStayFrom: String?,
            @JsonFieldName("periodOfStayTo") val periodOfStayTo: String?,
            @JsonFieldName("phoneNum") val phoneNum: String?,
            @JsonFieldName("pjpTask") val pjpTask: Int,
            @JsonFieldName("previousReportId") val previousReportId: Int,
            @JsonFieldName("priority") val priority: Int,
            @JsonFieldName("product") val product: String?,
            @JsonFieldName("productCategory") val productCategory: Int,
            @JsonFieldName("productCategoryDisplay") val productCategoryDisplay: String?,
            @JsonFieldName("productSubType") val productSubType: String?,
            @JsonFieldName("productType") val productType: Int,
            @JsonFieldName("productTypeDisplay") val productTypeDisplay: String?,
            @JsonFieldName("quotationAndInvoice") val quotationAndInvoice: Int,
            @JsonFieldName("quotationIndentReportId") val quotationIndentReportId: Int,
            @JsonFieldName("quotationReportId") val quotationReportId: Int,
            @JsonFieldName("reassignId") val reassignId: String?,
            @JsonFieldName("reassignName") val reassignName: String?,
            @JsonFieldName("remark") val remark: String?,
            @JsonFieldName("reportId") val reportId: Int,
            @JsonFieldName("reportName") val reportName: String?,
            @JsonFieldName("reportdownloaded") val reportdownloaded: Int,
            @JsonFieldName("requestPortalId") val requestPortalId: Int,
            @JsonFieldName("rescheduleTime") val rescheduleTime: Long?,
            @JsonFieldName("residedPeriodOfStayFrom") val residedPeriodOfStayFrom: String?,
            @JsonFieldName("routeBasedTask") val routeBasedTask: Int,
            @JsonFieldName("routeId") val routeId: Int,
            @JsonFieldName("routeName") val routeName: String?,
            @JsonFieldName("sequence") val sequence: Int,
            @JsonFieldName("serviceActivityId") val serviceActivityId: Int,
            @JsonFieldName("serviceCaseId") val serviceCaseId: Int,
            @JsonFieldName("serviceContractDetailsId") val serviceContractDetailsId: Int,
            @JsonFieldName("serviceContractEndDate") val serviceContractEndDate: String?,
            @JsonFieldName("serviceContractName") val serviceContractName: String?,
            @JsonFieldName("serviceContractStartDate") val serviceContractStartDate: String?,
            @JsonFieldName("serviceContractType") val serviceContractType: Int,
            @JsonFieldName("serviceInvoiceReportId") val serviceInvoiceReportId: Int,
            @JsonFieldName("source") val source: Int,
            @JsonFieldName("startLatitude") val startLatitude: Double,
            @JsonFieldName("startLocation") val startLocation: String?,
            @JsonFieldName("startLongitude") val startLongitude: Double,
            @JsonFieldName("startTime") val startTime: Long,
            @JsonFieldName("startTimeValue") val startTimeValue: Long?,
            @JsonFieldName("staticReportId") val staticReportId: Int,
            @JsonFieldName("status") val status: Int,
            @JsonFieldName("subType") val subType: String?,
            @JsonFieldName("submittedReportId") val submittedReportId: Int,
            @JsonFieldName("supportUserId") val supportUserId: String?,
            @JsonFieldName("supportUserName") val supportUserName: String?,
            @JsonFieldName("taskAcceptDeadLineTime") val taskAcceptDeadLineTime: Long?,
            @JsonFieldName("taskCategory") val taskCategory: Int,
            @JsonFieldName("taskCategoryDisplay") val taskCategoryDisplay: String?,
            @JsonFieldName("taskDuration") val taskDuration: Long?,
            @JsonFieldName("taskEndLatitude") val taskEndLatitude: Double,
            @JsonFieldName("taskEndLocation") val taskEndLocation: String?,
            @JsonFieldName("taskEndLongitude") val taskEndLongitude: Double,
            @JsonFieldName("taskEndTime") val taskEndTime: Long,
            @JsonFieldName("taskEndTimeInString") val taskEndTimeInString: String?,
            @JsonFieldName("taskId") val taskId: Int
        ) : Parcelable

    }
}
