package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Outer holder with no members of its own; the payload lives in the nested Data class, so code
 * that reads the parsed response refers to TaskScheduleSettingsBaseResponse.Data.
 */
class TaskScheduleSettingsBaseResponse {

    data class Data(

        @field:JsonFieldName("taskTypeCheck")
        var taskTypeCheck: String? = "0",

        @field:JsonFieldName("taskLocationCheck")
        var taskLocationCheck: Any? = null,

        @field:JsonFieldName("taskCategoryCheck")
        var taskCategoryCheck: String? = "0",

        @field:JsonFieldName("clientTypeCheck")
        var clientTypeCheck: String? = "0",

        @field:JsonFieldName("clientCategoryCheck")
        var clientCategoryCheck: String? = "0",

        @field:JsonFieldName("productCategoryCheck")
        var productCategoryCheck: String? = "0",

        @field:JsonFieldName("productTypeCheck")
        var productTypeCheck: String? = "0",

        @field:JsonFieldName("taskStatusCheck")
        var taskStatusCheck: Any? = "0",

        @field:JsonFieldName("ticketStatusCheck")
        var ticketStatusCheck: String? = "0",

        @field:JsonFieldName("assetSlNoCheck")
        var assetSlNoCheck: String? = "0",

        @field:JsonFieldName("issueDateCheck")
        var issueDateCheck: String? = "0",

        @field:JsonFieldName("fileUploadCheck")
        var fileUploadCheck: String? = "0",

        @field:JsonFieldName("taskTypeStatus")
        var taskTypeStatus: Int? = 0,

        @field:JsonFieldName("taskLocationStatus")
        var taskLocationStatus: Int? = 0,

        @field:JsonFieldName("taskCategoryStatus")
        var taskCategoryStatus: Int? = 0,

        @field:JsonFieldName("clientTypeStatus")
        var clientTypeStatus: Int? = 0,

        @field:JsonFieldName("clientCategoryStatus")
        var clientCategoryStatus: Int? = 0,

        @field:JsonFieldName("productCategoryStatus")
        var productCategoryStatus: Int? = 0,

        @field:JsonFieldName("productTypeStatus")
        var productTypeStatus: Int? = 0,

        @field:JsonFieldName("taskStatusStatus")
        var taskStatusStatus: Int? = 0,

        @field:JsonFieldName("ticketStatusStatus")
        var ticketStatusStatus: Int? = 0,

        @field:JsonFieldName("assetSlNoCheckStatus")
        var assetSlNoCheckStatus: Int? = 0,

        @field:JsonFieldName("issueDateCheckStatus")
        var issueDateCheckStatus: Int? = 0,

        @field:JsonFieldName("fileUploadCheckStatus")
        var fileUploadCheckStatus: Int? = 0,

        @field:JsonFieldName("taskType")
        var taskType: List<String>? = null,

        @field:JsonFieldName("taskLocation")
        var taskLocation: List<String>? = null,

        @field:JsonFieldName("taskCategory")
        var taskCategory: List<String>? = null,

        @field:JsonFieldName("clientType")
        var clientType: List<String>? = null,

        @field:JsonFieldName("clientCategory")
        var clientCategory: List<String>? = null,

        @field:JsonFieldName("productCategory")
        var productCategory: List<String>? = null,

        @field:JsonFieldName("productType")
        var productType: List<String>? = null,

        @field:JsonFieldName("taskStatus")
        var taskStatus: List<Any>? = null,

        @field:JsonFieldName("ticketStatus")
        var ticketStatus: List<Any>? = null,

        @field:JsonFieldName("assetSlNo")
        var assetSlNo: List<Any>? = null,

        @field:JsonFieldName("issueDate")
        var issueDate: List<Any>? = null,

        @field:JsonFieldName("fileUpload")
        var fileUpload: List<Any>? = null,

        @field:JsonFieldName("multipleReportsStatus")
        var multipleReportsStatus: Int,

        @field:JsonFieldName("taskTypeEntityList")
        var taskTypeEntityList: List<TaskTypeEntity>? = null,

        @field:JsonFieldName("taskLocationEntityList")
        var taskLocationEntityList: List<TaskLocationEntity>? = null,

        @field:JsonFieldName("taskCategoryEntityList")
        var taskCategoryEntityList: List<TaskCategoryEntity>? = null,

        @field:JsonFieldName("clientTypeEntityList")
        var clientTypeEntityList: List<ClientTypeEntity>? = null,

        @field:JsonFieldName("clientCategoryEntityList")
        var clientCategoryEntityList: List<ClientCategoryEntity>? = null,

        @field:JsonFieldName("productCategoryEntityList")
        var productCategoryEntityList: List<ProductCategoryEntity>? = null,

        @field:JsonFieldName("productTypeEntityList")
        var productTypeEntityList: List<ProductTypeEntity>? = null,

        @field:JsonFieldName("taskStatusEntityList")
        var taskStatusEntityList: List<Any>? = null,

        @field:JsonFieldName("ticketStatusEntityList")
        var ticketStatusEntityList: List<Any>? = null,

        @field:JsonFieldName("assetSlNoEntityList")
        var assetSlNoEntityList: List<Any>? = null,

        @field:JsonFieldName("issueDateEntityList")
        var issueDateEntityList: List<Any>? = null,

        @field:JsonFieldName("fileUploadEntityList")
        var fileUploadEntityList: List<Any>? = null,

        @field:JsonFieldName("assetCategoryList")
        var assetCategoryList: List<AssetCategory>? = null
    )

}
