/*
 * Declares the JSON shape of a response that Gson maps by the @SerializedName keys, aliased here
 * as JsonFieldName, so renaming a Kotlin property leaves the wire key unchanged. The outer
 * envelope carries a status flag, a message and a Data payload. Data splits into outlet-and-report
 * reference lists, task details, and a list of mandatory reports. Every property is nullable, so
 * callers must handle any key that is missing or null in the JSON.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.selrerel.abt.beans.GetOutletTypesModel
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.client_outlet.model.GetClientDetailsDataModel
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateDataModel

/**
 * Top-level envelope; read status and message before trusting data, because any of the three may
 * be null.
 */
data class GetUserTaskOffLineDetailsBaseResponse(
    @JsonFieldName("data")
    val `data`: Data?,
    @JsonFieldName("message")
    val message: String?,
    @JsonFieldName("status")
    val status: Boolean?
) {
    /**
     * Payload with three independent sections; a null section and an empty list are different
     * cases for callers.
     */
    data class Data(
        @JsonFieldName("outletAndReports")
        val outletAndReports: OutletAndReports?,
        @JsonFieldName("taskDetails")
        val taskDetails: TaskDetails?,
        @JsonFieldName("taskMandatoryReports")
        val taskMandatoryReports: List<TaskMandatoryReportsDetailModel>?
    ) {
        data class OutletAndReports(
            @JsonFieldName("checkListReports")
            val checkListReports: List<GetCheckListDataModel>?,
            @JsonFieldName("dynamicReports")
            val dynamicReports: List<InputDataDynamicForm2Model>?,
            @JsonFieldName("feedbackFormList")
            val feedbackFormList: List<Any>?,
            @JsonFieldName("outletTypes")
            val outletTypes: List<GetOutletTypesModel>?,
            @JsonFieldName("productsDetails")
            val productsDetails: List<RetailerProductsListModel>?,
            @JsonFieldName("routesList")
            val routesList: List<RoutesModel>?,
            @JsonFieldName("storeDetails")
            val storeDetails: List<AddScheduleTaskFormMappedOutletsModel>?
        )

        /**
         * Lists used while working on tasks; each list is decoded on its own and may be null
         * independently of the others.
         */
        data class TaskDetails(
            @JsonFieldName("distributors")
            val distributors: List<PurchaseOrderDistributorListModel>?,
            @JsonFieldName("outlets")
            val outlets: List<GetClientDetailsDataModel>?,
            @JsonFieldName("products")
            val products: List<PurchaseOrderDetailsProductsModel>?,
            @JsonFieldName("purchaseOrderModules")
            val purchaseOrderModules: List<RetailerPurchaseOrderListModel>?,
            @JsonFieldName("reportList")
            val reportList: List<DynamicFormListModel>?,
            @JsonFieldName("taskList")
            val taskList: List<AgentScheduleTasksByDateDataModel>?
        )
    }
}
