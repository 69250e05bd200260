package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response envelope for the task scheduling settings call. success, message and data are non-null
 * in Kotlin, but a reflective JSON mapper bound through c_2 names can still leave them null if the
 * keys are missing, so callers should not rely on the types alone.
 */
class TaskScheduleSettingsBaseResponse(
    @c_2("success")
    val success: Boolean,
    @c_2("message")
    val message: String,
    @c_2("data")
    val data: Data
) {

// Task scheduling settings: per-field checks, statuses, value lists and entity lists.
data class Data(
    @c_2("taskTypeCheck") val taskTypeCheck : String?,
    @c_2("taskLocationCheck") val taskLocationCheck : Any?,
    @c_2("taskCategoryCheck") val taskCategoryCheck : String?,
    @c_2("clientTypeCheck") val clientTypeCheck : String?,
    @c_2("clientCategoryCheck") val clientCategoryCheck : String?,
    @c_2("productCategoryCheck") val productCategoryCheck : String?,
    @c_2("productTypeCheck") val productTypeCheck : String?,
    @c_2("taskStatusCheck") val taskStatusCheck : Any?,
    @c_2("ticketStatusCheck") val ticketStatusCheck : String?,
    @c_2("assetSlNoCheck") val assetSlNoCheck : String?,
    @c_2("issueDateCheck") val issueDateCheck : String?,
    @c_2("fileUploadCheck") val fileUploadCheck : String?,
    @c_2("taskTypeStatus") val taskTypeStatus : Int?,
    @c_2("taskLocationStatus") val taskLocationStatus : Int?,
    @c_2("taskCategoryStatus") val taskCategoryStatus : Int?,
    @c_2("clientTypeStatus") val clientTypeStatus : Int?,
    @c_2("clientCategoryStatus") val clientCategoryStatus : Int?,
    @c_2("productCategoryStatus") val productCategoryStatus : Int?,
    @c_2("productTypeStatus") val productTypeStatus : Int?,
    @c_2("taskStatusStatus") val taskStatusStatus : Int?,
    @c_2("ticketStatusStatus") val ticketStatusStatus : Int?,
    @c_2("assetSlNoCheckStatus") val assetSlNoCheckStatus : Int?,
    @c_2("issueDateCheckStatus") val issueDateCheckStatus : Int?,
    @c_2("fileUploadCheckStatus") val fileUploadCheckStatus : Int?,
    @c_2("taskType") val taskType : List<String>?,
    @c_2("taskLocation") val taskLocation : List<String>?,
    @c_2("taskCategory") val taskCategory : List<String>?,
    @c_2("clientType") val clientType : List<String>?,
    @c_2("clientCategory") val clientCategory : List<String>?,
    @c_2("productCategory") val productCategory : List<String>?,
    @c_2("productType") val productType : List<String>?,
    @c_2("taskStatus") val taskStatus : List<Any>?,
    @c_2("ticketStatus") val ticketStatus : List<Any>?,
    @c_2("assetSlNo") val assetSlNo : List<Any>?,
    @c_2("issueDate") val issueDate : List<Any>?,
    @c_2("fileUpload") val fileUpload : List<Any>?,
    @c_2("multipleReportsStatus") val multipleReportsStatus : Int,
    @c_2("taskTypeEntityList") val taskTypeEntityList : List<TaskTypeEntity>?,
    @c_2("taskLocationEntityList") val taskLocationEntityList : List<TaskLocationEntity>?,
    @c_2("taskCategoryEntityList") val taskCategoryEntityList : List<TaskCategoryEntity>?,
    @c_2("clientTypeEntityList") val clientTypeEntityList : List<ClientTypeEntity>?,
    @c_2("clientCategoryEntityList") val clientCategoryEntityList : List<ClientCategoryEntity>?,
    @c_2("productCategoryEntityList") val productCategoryEntityList : List<ProductCategoryEntity>?,
    @c_2("productTypeEntityList") val productTypeEntityList : List<ProductTypeEntity>?,
    @c_2("taskStatusEntityList") val taskStatusEntityList : List<Any>?,
    @c_2("ticketStatusEntityList") val ticketStatusEntityList : List<Any>?,
    @c_2("assetSlNoEntityList") val assetSlNoEntityList : List<Any>?,
    @c_2("issueDateEntityList") val issueDateEntityList : List<Any>?,
    @c_2("fileUploadEntityList") val fileUploadEntityList : List<Any>?,
    @c_2("assetCategoryList") val assetCategoryList : List<AssetCategory>?,
    @c_2("dynamicReports") val dynamicReports : MutableList<DynamicReport>?,

    @c_2("mappedOutlets")
    val mappedOutlets: Any?,
    @c_2("agents")
    val agents: Any?,
    @c_2("agentIdsList")
    val agentIdsList: List<AgentIds>?,
    @c_2("outletList")
    val outletList: MutableList<Outlet>?
) {

}
}
