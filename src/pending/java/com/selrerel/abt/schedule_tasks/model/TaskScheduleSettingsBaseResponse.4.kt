package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * This is a wrapper type whose only member is the nested Data. It is never instantiated for its
 * own state.
 */
class TaskScheduleSettingsBaseResponse {

    class Data {
        @JsonFieldName("dynamicReports")
        var dynamicReports: List<DynamicReport>? = null

        @JsonFieldName("agents")
        var agents: Any? = null

        @JsonFieldName("assetSlNo")
        var assetSlNo: List<Any>? = null

        @JsonFieldName("assetSlNoCheck")
        var assetSlNoCheck: String? = null

        @JsonFieldName("assetSlNoCheckStatus")
        var assetSlNoCheckStatus: Int? = null

        @JsonFieldName("assetSlNoEntityList")
        var assetSlNoEntityList: List<Any>? = null

        @JsonFieldName("clientCategory")
        var clientCategory: List<String>? = null

        @JsonFieldName("clientCategoryCheck")
        var clientCategoryCheck: String? = null

        @JsonFieldName("clientCategoryStatus")
        var clientCategoryStatus: Int? = null

        @JsonFieldName("clientCategoryEntityList")
        var clientCategoryEntityList: List<ClientCategoryEntity>? = null

        @JsonFieldName("clientType")
        var clientType: List<String>? = null

        @JsonFieldName("clientTypeCheck")
        var clientTypeCheck: String? = null

        @JsonFieldName("clientTypeStatus")
        var clientTypeStatus: Int? = null

        @JsonFieldName("clientTypeEntityList")
        var clientTypeEntityList: List<ClientTypeEntity>? = null

        @JsonFieldName("fileUpload")
        var fileUpload: List<Any>? = null

        @JsonFieldName("fileUploadCheck")
        var fileUploadCheck: String? = null

        @JsonFieldName("fileUploadCheckStatus")
        var fileUploadCheckStatus: Int? = null

        @JsonFieldName("fileUploadEntityList")
        var fileUploadEntityList: List<Any>? = null

        @JsonFieldName("issueDate")
        var issueDate: List<Any>? = null

        @JsonFieldName("issueDateCheck")
        var issueDateCheck: String? = null

        @JsonFieldName("issueDateCheckStatus")
        var issueDateCheckStatus: Int? = null

        @JsonFieldName("issueDateEntityList")
        var issueDateEntityList: List<Any>? = null

        @JsonFieldName("mappedOutlets")
        var mappedOutlets: Any? = null

        @JsonFieldName("productCategory")
        var productCategory: List<String>? = null

        @JsonFieldName("productCategoryCheck")
        var productCategoryCheck: String? = null

        @JsonFieldName("productCategoryStatus")
        var productCategoryStatus: Int? = null

        @JsonFieldName("productCategoryEntityList")
        var productCategoryEntityList: List<ProductCategoryEntity>? = null

        @JsonFieldName("productType")
        var productType: List<String>? = null

        @JsonFieldName("productTypeCheck")
        var productTypeCheck: String? = null

        @JsonFieldName("productTypeStatus")
        var productTypeStatus: Int? = null

        @JsonFieldName("productTypeEntityList")
        var productTypeEntityList: List<ProductTypeEntity>? = null

        @JsonFieldName("taskCategory")
        var taskCategory: List<String>? = null

        @JsonFieldName("taskCategoryCheck")
        var taskCategoryCheck: String? = null

        @JsonFieldName("taskCategoryStatus")
        var taskCategoryStatus: Int? = null

        @JsonFieldName("taskCategoryEntityList")
        var taskCategoryEntityList: List<TaskCategoryEntity>? = null

        @JsonFieldName("taskLocation")
        var taskLocation: List<String>? = null

        /**
         * Unlike most of the "Check" fields, which are String?, this one and taskStatusCheck are
         * typed Any?. Whatever value the parser puts here is carried through unchanged.
         */
        @JsonFieldName("taskLocationCheck")
        var taskLocationCheck: Any? = null

        @JsonFieldName("taskLocationStatus")
        var taskLocationStatus: Int? = null

        @JsonFieldName("taskLocationEntityList")
        var taskLocationEntityList: List<TaskLocationEntity>? = null

        @JsonFieldName("taskStatus")
        var taskStatus: List<Any>? = null

        @JsonFieldName("taskStatusCheck")
        var taskStatusCheck: Any? = null

        @JsonFieldName("taskStatusStatus")
        var taskStatusStatus: Int? = null

        @JsonFieldName("taskStatusEntityList")
        var taskStatusEntityList: List<Any>? = null

        /**
         * The taskType group is declared in a different order from the other groups (Status and
         * EntityList come before the list and Check). Declaration order has no effect on hashCode,
         * which lists fields in its own order.
         */
        @JsonFieldName("taskTypeStatus")
        var taskTypeStatus: Int? = null

        @JsonFieldName("taskTypeEntityList")
        var taskTypeEntityList: List<TaskTypeEntity>? = null

        @JsonFieldName("taskType")
        var taskType: List<String>? = null

        @JsonFieldName("taskTypeCheck")
        var taskTypeCheck: String? = null

        @JsonFieldName("ticketStatus")
        var ticketStatus: List<Any>? = null

        @JsonFieldName("ticketStatusCheck")
        var ticketStatusCheck: String? = null

        @JsonFieldName("ticketStatusStatus")
        var ticketStatusStatus: Int? = null

        @JsonFieldName("ticketStatusEntityList")
        var ticketStatusEntityList: List<Any>? = null

        @JsonFieldName("outletList")
        var outletList: List<Outlet>? = null

        @JsonFieldName("assetCategoryList")
        var assetCategoryList: List<AssetCategory>? = null

        @JsonFieldName("agentIdsList")
        var agentIdsList: List<AgentIds>? = null

        @JsonFieldName("multipleReportsStatus")
        var multipleReportsStatus: Int = 0
        /**
         * hashCode is overridden but equals is not, so two Data objects with the same field values
         * still compare unequal by identity. The hash only groups equal-looking objects into the
         * same bucket; it never makes them match.
         */
        override fun hashCode(): Int {
            // The order of fields here fixes the result. Moving a line changes every hash built
            // after it, even when no value changes. A null field adds 0, so a null list and a
            // field whose own hash is 0 give the same result.
            var result = taskTypeCheck?.hashCode() ?: 0
            result = 31 * result + (taskLocationCheck?.hashCode() ?: 0)
            result = 31 * result + (taskCategoryCheck?.hashCode() ?: 0)
            result = 31 * result + (clientTypeCheck?.hashCode() ?: 0)
            result = 31 * result + (clientCategoryCheck?.hashCode() ?: 0)
            result = 31 * result + (productCategoryCheck?.hashCode() ?: 0)
            result = 31 * result + (productTypeCheck?.hashCode() ?: 0)
            result = 31 * result + (taskStatusCheck?.hashCode() ?: 0)
            result = 31 * result + (ticketStatusCheck?.hashCode() ?: 0)
            result = 31 * result + (assetSlNoCheck?.hashCode() ?: 0)
            result = 31 * result + (issueDateCheck?.hashCode() ?: 0)
            result = 31 * result + (fileUploadCheck?.hashCode() ?: 0)
            result = 31 * result + (taskTypeStatus?.hashCode() ?: 0)
            result = 31 * result + (taskLocationStatus?.hashCode() ?: 0)
            result = 31 * result + (taskCategoryStatus?.hashCode() ?: 0)
            result = 31 * result + (clientTypeStatus?.hashCode() ?: 0)
            result = 31 * result + (clientCategoryStatus?.hashCode() ?: 0)
            result = 31 * result + (productCategoryStatus?.hashCode() ?: 0)
            result = 31 * result + (productTypeStatus?.hashCode() ?: 0)
            result = 31 * result + (taskStatusStatus?.hashCode() ?: 0)
            result = 31 * result + (ticketStatusStatus?.hashCode() ?: 0)
            result = 31 * result + (assetSlNoCheckStatus?.hashCode() ?: 0)
            result = 31 * result + (issueDateCheckStatus?.hashCode() ?: 0)
            result = 31 * result + (fileUploadCheckStatus?.hashCode() ?: 0)
            result = 31 * result + (taskType?.hashCode() ?: 0)
            result = 31 * result + (taskLocation?.hashCode() ?: 0)
            result = 31 * result + (taskCategory?.hashCode() ?: 0)
            result = 31 * result + (clientType?.hashCode() ?: 0)
            result = 31 * result + (clientCategory?.hashCode() ?: 0)
            result = 31 * result + (productCategory?.hashCode() ?: 0)
            result = 31 * result + (productType?.hashCode() ?: 0)
            result = 31 * result + (taskStatus?.hashCode() ?: 0)
            result = 31 * result + (ticketStatus?.hashCode() ?: 0)
            result = 31 * result + (assetSlNo?.hashCode() ?: 0)
            result = 31 * result + (issueDate?.hashCode() ?: 0)
            result = 31 * result + (fileUpload?.hashCode() ?: 0)
            // multipleReportsStatus is a non-null Int that defaults to 0, so it is added directly
            // with no null check. A response that leaves the field out hashes the same as one that
            // sends 0.
            result = 31 * result + multipleReportsStatus
            // The entity lists hash through their elements' own hashCode. The hash is only stable
            // while those element types and the lists are left unchanged after parsing.
            result = 31 * result + (taskTypeEntityList?.hashCode() ?: 0)
            result = 31 * result + (taskLocationEntityList?.hashCode() ?: 0)
            result = 31 * result + (taskCategoryEntityList?.hashCode() ?: 0)
            result = 31 * result + (clientTypeEntityList?.hashCode() ?: 0)
            result = 31 * result + (clientCategoryEntityList?.hashCode() ?: 0)
            result = 31 * result + (productCategoryEntityList?.hashCode() ?: 0)
            result = 31 * result + (productTypeEntityList?.hashCode() ?: 0)
            result = 31 * result + (taskStatusEntityList?.hashCode() ?: 0)
            result = 31 * result + (ticketStatusEntityList?.hashCode() ?: 0)
            result = 31 * result + (assetSlNoEntityList?.hashCode() ?: 0)
            result = 31 * result + (issueDateEntityList?.hashCode() ?: 0)
            result = 31 * result + (fileUploadEntityList?.hashCode() ?: 0)
            result = 31 * result + (assetCategoryList?.hashCode() ?: 0)
            result = 31 * result + (dynamicReports?.hashCode() ?: 0)
            // mappedOutlets and agents are typed Any?, so their hash depends on whatever runtime
            // type the parser put there. If a mutable map or list lands here, changing it later
            // changes this hash.
            result = 31 * result + (mappedOutlets?.hashCode() ?: 0)
            result = 31 * result + (agents?.hashCode() ?: 0)
            result = 31 * result + (agentIdsList?.hashCode() ?: 0)
            result = 31 * result + (outletList?.hashCode() ?: 0)
            // Int arithmetic wraps silently on overflow, so a large or negative result is expected
            // and is not an error. Every var field feeds this value, so a Data used as a map key
            // or set element must not be changed while stored, or it can no longer be found under
            // its new hash.
            return result
        }

    }
}
