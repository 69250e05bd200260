package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Outer holder with no members of its own; the nested Data class carries the settings payload, so
 * references go through TaskScheduleSettingsBaseResponse.Data.
 */
class TaskScheduleSettingsBaseResponse {
    data class Data(
        @JsonFieldName("taskStatus")
        var taskStatus: ArrayList<TaskStatus?> = arrayListOf(),
        @JsonFieldName("taskType")
        var taskType: ArrayList<TaskType?> = arrayListOf(),
        @JsonFieldName("taskPriorityEntity")
        var taskPriorityEntity: ArrayList<TaskPriorityEntity?> = arrayListOf(),
        @JsonFieldName("taskForEntity")
        var taskForEntity: ArrayList<TaskForEntity?> = arrayListOf(),
        @JsonFieldName("customerType")
        var customerType: ArrayList<CustomerType?> = arrayListOf(),
        @JsonFieldName("customerStatus")
        var customerStatus: ArrayList<CustomerStatus?> = arrayListOf(),
        @JsonFieldName("customerInterestLevel")
        var customerInterestLevel: ArrayList<CustomerInterestLevel?> = arrayListOf(),
        @JsonFieldName("shopInfoTypeEntity")
        var shopInfoTypeEntity: ArrayList<ShopInfoTypeEntity?> = arrayListOf(),
        @JsonFieldName("productCategoryEntity")
        var productCategoryEntity: ArrayList<ProductCategoryEntity?> = arrayListOf(),
        @JsonFieldName("clientTypeEntity")
        var clientTypeEntity: ArrayList<ClientTypeEntity?> = arrayListOf(),
        @JsonFieldName("clientCategoryEntity")
        var clientCategoryEntity: ArrayList<ClientCategoryEntity?> = arrayListOf(),
        @JsonFieldName("clientTaskFormEntity")
        var clientTaskFormEntity: ArrayList<ClientTaskFormEntity?> = arrayListOf(),
        @JsonFieldName("dynamicReport")
        var dynamicReport: ArrayList<DynamicReport?> = arrayListOf(),
        @JsonFieldName("regionHistory")
        var regionHistory:ArrayList<RegionHistory> = arrayListOf(),
        @JsonFieldName("regionList")
        var regionList:ArrayList<RegionList> = arrayListOf(),
        @JsonFieldName("agentRegionIds")
        var agentRegionIds:ArrayList<AgentRegionIds?> = arrayListOf(),
        @JsonFieldName("assetCategory")
        var assetCategory: ArrayList<AssetCategory?> = arrayListOf(),
        @JsonFieldName("agentIds")
        var agentIds: ArrayList<AgentIds?> = arrayListOf(),
        @JsonFieldName("mcList")
        var mcList: ArrayList<McList?> = arrayListOf(),
        @JsonFieldName("storeEntity")
        var storeEntity: ArrayList<StoreEntity?> = arrayListOf(),
        @JsonFieldName("scheduleInfoEntity")
        var scheduleInfoEntity: ArrayList<ScheduleInfoEntity?> = arrayListOf(),
        @JsonFieldName("fieldType")
        var fieldType: ArrayList<FieldType?> = arrayListOf()
    ) {
        // Several wire keys differ from the property names, such as "mc_Id" to mcId, "city_Id" to
        // cityId and "alt_MobileNumber" to altMobileNumber, so the annotation, not the property
        // name, sets the key. Fields typed Any? carry no fixed type, and code that reads them must
        // check the runtime type before casting. The flag-like fields such as selfi, multiPunch
        // and geoPunch are Int?, not Boolean?, so a missing value arrives as null and not as 0.
        // Only firstTime is declared Boolean?.
        data class AgentIds(
            @JsonFieldName("mc_Id")
            var mcId: String? = null,
            @JsonFieldName("mc_Name")
            var mcName: String? = null,
            @JsonFieldName("mcLastName")
            var mcLastName: Any? = null,
            @JsonFieldName("companyName")
            var companyName: Any? = null,
            @JsonFieldName("mobileNumber")
            var mobileNumber: Any? = null,
            @JsonFieldName("alt_MobileNumber")
            var altMobileNumber: Any? = null,
            @JsonFieldName("stateId")
            var stateId: Int? = null,
            @JsonFieldName("city_Id")
            var cityId: Int? = null,
            @JsonFieldName("location")
            var location: Any? = null,
            @JsonFieldName("address")
            var address: Any? = null,
            @JsonFieldName("imageURL")
            var imageURL: Any? = null,
            @JsonFieldName("ltFrequency")
            var ltFrequency: Int? = null,
            @JsonFieldName("phonedetailsPerLT")
            var phonedetailsPerLT: Int? = null,
            @JsonFieldName("multiPunch")
            var multiPunch: Int? = null,
            @JsonFieldName("selfi")
            var selfi: Int? = null,
            @JsonFieldName("selfiMandatory")
            var selfiMandatory: Int? = null,
            @JsonFieldName("groupId")
            var groupId: Int? = null,
            @JsonFieldName("autoPunch")
            var autoPunch: Int? = null,
            @JsonFieldName("geoPunch")
            var geoPunch: Int? = null,
            @JsonFieldName("designation")
            var designation: String? = null,
            @JsonFieldName("expenseGroupId")
            var expenseGroupId: Int? = null,
            @JsonFieldName("tracking")
            var tracking: Int? = null,
            @JsonFieldName("hgId")
            var hgId: Int? = null,
            @JsonFieldName("beacon")
            var beacon: Int? = null,
            @JsonFieldName("notification")
            var notification: Int? = null,
            @JsonFieldName("roleId")
            var roleId: Int? = null,
            @JsonFieldName("subRoleId")
            var subRoleId: Int? = null,
            @JsonFieldName("punchStatus")
            var punchStatus: Int? = null,
            @JsonFieldName("adminExtraPermissions")
            var adminExtraPermissions: Any? = null,
            @JsonFieldName("costCenter")
            var costCenter: Any? = null,
            @JsonFieldName("dateOfBirth")
            var dateOfBirth: Any? = null,
            @JsonFieldName("password")
            var password: Any? = null,
            @JsonFieldName("emailId")
            var emailId: Any? = null,
            @JsonFieldName("actualTarget")
            var actualTarget: Int? = null,
            @JsonFieldName("achievedTarget")
            var achievedTarget: Int? = null,
            @JsonFieldName("stateName")
            var stateName: Any? = null,
            @JsonFieldName("cityName")
            var cityName: Any? = null,
            @JsonFieldName("lastFourMonthsTarget")
            var lastFourMonthsTarget: Any? = null,
            @JsonFieldName("regionId")
            var regionId: Int? = null,
            @JsonFieldName("unreadMsgs")
            var unreadMsgs: Int? = null,
            @JsonFieldName("template")
            var template: Int? = null,
            @JsonFieldName("parentId")
            var parentId: Any? = null,
            @JsonFieldName("parentIdImageUrl")
            var parentIdImageUrl: Any? = null,
            @JsonFieldName("imei")
            var imei: Any? = null,
            @JsonFieldName("storeId")
            var storeId: Any? = null,
            @JsonFieldName("asmId")
            var asmId: Any? = null,
            @JsonFieldName("asmName")
            var asmName: Any? = null,
            @JsonFieldName("rmId")
            var rmId: Any? = null,
            @JsonFieldName("atdLatitude")
            var atdLatitude: Double? = null,
            @JsonFieldName("atdLongitude")
            var atdLongitude: Double? = null,
            @JsonFieldName("atdBreachDistance")
            var atdBreachDistance: Double? = null,
            @JsonFieldName("atdStartTime")
            var atdStartTime: Any? = null,
            @JsonFieldName("atdEndTime")
            var atdEndTime: Any? = null,
            @JsonFieldName("atdStartTimeInLong")
            var atdStartTimeInLong: Int? = null,
            @JsonFieldName("atdEndTimeInlong")
            var atdEndTimeInlong: Int? = null,
            @JsonFieldName("rmName")
            var rmName: Any? = null,
            @JsonFieldName("permissions")
            var permissions: Any? = null,
            @JsonFieldName("ownerShopDetails")
            var ownerShopDetails: Any? = null,
            @JsonFieldName("firstTime")
            var firstTime: Boolean? = null
        )

        // Shares the settingsId, taskName and taskValue layout with ClientCategoryEntity and
        // ClientTypeEntity. Here, however, adminId is Any?, not String?, so these classes cannot
        // simply be merged or swapped without handling that difference.
        data class AssetCategory(
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: Any? = null
        )

        // Field for field, this matches ClientTypeEntity, including adminId as String?. They stay
        // separate types so that each list in Data keeps its own element type.
        data class ClientCategoryEntity(
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: String? = null
        )

        // Same shape as ClientCategoryEntity. It is bound to the "clientTypeEntity" list in Data.
        data class ClientTypeEntity(
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: String? = null
        )

        // reportType is an Int? code and not a name, so a null here means the key was absent
        // rather than that it held some default type.
        data class DynamicReport(
            @JsonFieldName("reportId")
            var reportId: Int? = null,
            @JsonFieldName("reportName")
            var reportName: String? = null,
            @JsonFieldName("reportType")
            var reportType: Int? = null
        )
    }
}
