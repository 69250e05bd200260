/*
 * Bundles the reports gathered during one outlet visit into a single payload of ten typed lists,
 * which Gson maps to and from JSON under the key named in each annotation. JsonFieldName is Gson's
 * SerializedName imported under another name, and the field target puts it on the backing field,
 * which is where Gson reads it.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel
import com.selrerel.abt.fragments.checklist_report.model.SubmitCheckListReportModel
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerReportModel
import com.selrerel.abt.retailer.model.SubmitRetailerOrderPaymentModel
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder
import com.selrerel.abt.survey_reports.model.SubmitSurveyExpiryCheckReportModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyInventoryCheckReportModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyPlanogramReportModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyPriceCheckReportModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyStockAvailabilityReportModel

/**
 * Three property names differ from their JSON keys (orderPayment, purchaseOrder and
 * planogramReport are written as orderPayments, purchaseOrders and planogramReports), so renaming
 * a property leaves the JSON unchanged, while editing an annotation string changes the wire
 * format. No list has a default, so Kotlin callers must pass all ten, and an empty list is written
 * as [].
 */
data class SubmitOutletVisitMultipleReportsModel(
    @field:JsonFieldName("stockAvailabilityCheckReports")
    val stockAvailabilityCheckReports: List<SubmitSurveyStockAvailabilityReportModel>,
    @field:JsonFieldName("priceCheckReports")
    val priceCheckReports: List<SubmitSurveyPriceCheckReportModel>,
    @field:JsonFieldName("expiryCheckReports")
    val expiryCheckReports: List<SubmitSurveyExpiryCheckReportModel>,
    @field:JsonFieldName("inventoryCheckReports")
    val inventoryCheckReports: List<SubmitSurveyInventoryCheckReportModel>,
    @field:JsonFieldName("prospectiveRetailerReports")
    val prospectiveRetailerReports: List<SubmitProspectiveAndRetailerReportModel>,
    @field:JsonFieldName("orderPayments")
    val orderPayment: List<SubmitRetailerOrderPaymentModel>,
    @field:JsonFieldName("purchaseOrders")
    val purchaseOrder: List<SubmitRetailerPurchaseOrder>,
    @field:JsonFieldName("planogramReports")
    val planogramReport: List<SubmitSurveyPlanogramReportModel>,
    @field:JsonFieldName("dynamicReports")
    val dynamicReports: List<SubmitDynamicReportMainModel>,
    @field:JsonFieldName("checkListReports")
    val checkListReports: List<SubmitCheckListReportModel>
)
