package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

// Part 5 of 13 of the TaskScheduleSettingsBaseResponse class.
// It holds the Data class's fields, its toString, and the nested AgentIds class.
// Members used here but declared in other parts:
//   private var dynamicReports: List<DynamicReport>
//   private var mappedOutlets: Any?
//   private var agents: Any?
//   private var agentIdsList: List<AgentIds>
//   private var outletList: List<Outlet>
//   class AssetCategory
//   class ClientCategoryEntity
//   class ClientTypeEntity
//   class ProductCategoryEntity
//   class ProductTypeEntity
//   class TaskCategoryEntity
//   class TaskLocationEntity
//   class TaskTypeEntity
class TaskScheduleSettingsBaseResponse {

    data class Data(

        @JsonFieldName("taskTypeCheck")
        private var taskTypeCheck: String? = null,
        @JsonFieldName("taskLocationCheck")
        private var taskLocationCheck: Any? = null,
        @JsonFieldName("taskCategoryCheck")
        private var taskCategoryCheck: String? = null,
        @JsonFieldName("clientTypeCheck")
        private var clientTypeCheck: String? = null,
        @JsonFieldName("clientCategoryCheck")
        private var clientCategoryCheck: String? = null,
        @JsonFieldName("productCategoryCheck")
        private var productCategoryCheck: String? = null,
        @JsonFieldName("productTypeCheck")
        private var productTypeCheck: String? = null,
        @JsonFieldName("taskStatusCheck")
        private var taskStatusCheck: Any? = null,
        @JsonFieldName("ticketStatusCheck")
        private var ticketStatusCheck: String? = null,
        @JsonFieldName("assetSlNoCheck")
        private var assetSlNoCheck: String? = null,
        @JsonFieldName("issueDateCheck")
        private var issueDateCheck: String? = null,
        @JsonFieldName("fileUploadCheck")
        private var fileUploadCheck: String? = null,
        @JsonFieldName("taskTypeStatus")
        private var taskTypeStatus: Int? = null,
        @JsonFieldName("taskLocationStatus")
        private var taskLocationStatus: Int? = null,
        @JsonFieldName("taskCategoryStatus")
        private var taskCategoryStatus: Int? = null,
        @JsonFieldName("clientTypeStatus")
        private var clientTypeStatus: Int? = null,
        @JsonFieldName("clientCategoryStatus")
        private var clientCategoryStatus: Int? = null,
        @JsonFieldName("productCategoryStatus")
        private var productCategoryStatus: Int? = null,
        @JsonFieldName("productTypeStatus")
        private var productTypeStatus: Int? = null,
        @JsonFieldName("taskStatusStatus")
        private var taskStatusStatus: Int? = null,
        @JsonFieldName("ticketStatusStatus")
        private var ticketStatusStatus: Int? = null,
        @JsonFieldName("assetSlNoCheckStatus")
        private var assetSlNoCheckStatus: Int? = null,
        @JsonFieldName("issueDateCheckStatus")
        private var issueDateCheckStatus: Int? = null,
        @JsonFieldName("fileUploadCheckStatus")
        private var fileUploadCheckStatus: Int? = null,
        @JsonFieldName("taskType")
        private var taskType: List<String>? = null,
        @JsonFieldName("taskLocation")
        private var taskLocation: List<String>? = null,
        @JsonFieldName("taskCategory")
        private var taskCategory: List<String>? = null,
        @JsonFieldName("clientType")
        private var clientType: List<String>? = null,
        @JsonFieldName("clientCategory")
        private var clientCategory: List<String>? = null,
        @JsonFieldName("productCategory")
        private var productCategory: List<String>? = null,
        @JsonFieldName("productType")
        private var productType: List<String>? = null,
        @JsonFieldName("taskStatus")
        private var taskStatus: List<Any?>? = null,
        @JsonFieldName("ticketStatus")
        private var ticketStatus: List<Any?>? = null,
        @JsonFieldName("assetSlNo")
        private var assetSlNo: List<Any?>? = null,
        @JsonFieldName("issueDate")
        private var issueDate: List<Any?>? = null,
        @JsonFieldName("fileUpload")
        private var fileUpload: List<Any?>? = null,
        @JsonFieldName("multipleReportsStatus")
        private var multipleReportsStatus: Int = 0,
        @JsonFieldName("taskTypeEntityList")
        private var taskTypeEntityList: List<TaskTypeEntity>? = null,
        @JsonFieldName("taskLocationEntityList")
        private var taskLocationEntityList: List<TaskLocationEntity>? = null,
        @JsonFieldName("taskCategoryEntityList")
        private var taskCategoryEntityList: List<TaskCategoryEntity>? = null,
        @JsonFieldName("clientTypeEntityList")
        private var clientTypeEntityList: List<ClientTypeEntity>? = null,
        @JsonFieldName("clientCategoryEntityList")
        private var clientCategoryEntityList: List<ClientCategoryEntity>? = null,
        @JsonFieldName("productCategoryEntityList")
        private var productCategoryEntityList: List<ProductCategoryEntity>? = null,
        @JsonFieldName("productTypeEntityList")
        private var productTypeEntityList: List<ProductTypeEntity>? = null,
        @JsonFieldName("taskStatusEntityList")
        private var taskStatusEntityList: List<Any?>? = null,
        @JsonFieldName("ticketStatusEntityList")
        private var ticketStatusEntityList: List<Any?>? = null,
        @JsonFieldName("assetSlNoEntityList")
        private var assetSlNoEntityList: List<Any?>? = null,
        @JsonFieldName("issueDateEntityList")
        private var issueDateEntityList: List<Any?>? = null,
        @JsonFieldName("fileUploadEntityList")
        private var fileUploadEntityList: List<Any?>? = null,
        @JsonFieldName("assetCategoryList")
        private var assetCategoryList: List<AssetCategory>? = null

    ){
        // This class is nested in Data, so its qualified name is
        // TaskScheduleSettingsBaseResponse.Data.AgentIds. Several keys differ from the property
        // names: "mc_Id", "mc_Name", "alt_MobileNumber" and "city_Id" have underscores, and
        // "atdEndTimeInlong" has a lowercase l. They must stay exactly as written to bind. All
        // fields default to null, so an empty object yields an instance whose fields are all null.
        // Being a data class, its generated toString prints every constructor property, password
        // and emailId included, and equality compares all of them. Coordinates and breach distance
        // are Double?, while the two "InLong" time fields are Int?, so a JSON number outside Int
        // range cannot be stored in them.
        data class AgentIds(
            @JsonFieldName("mc_Id")
            private var mcId: String? = null,
            @JsonFieldName("mc_Name")
            private var mcName: String? = null,
            @JsonFieldName("mcLastName")
            private var mcLastName: Any? = null,
            @JsonFieldName("companyName")
            private var companyName: Any? = null,
            @JsonFieldName("mobileNumber")
            private var mobileNumber: Any? = null,
            @JsonFieldName("alt_MobileNumber")
            private var altMobileNumber: Any? = null,
            @JsonFieldName("stateId")
            private var stateId: Int? = null,
            @JsonFieldName("city_Id")
            private var cityId: Int? = null,
            @JsonFieldName("location")
            private var location: Any? = null,
            @JsonFieldName("address")
            private var address: Any? = null,
            @JsonFieldName("imageURL")
            private var imageURL: Any? = null,
            @JsonFieldName("ltFrequency")
            private var ltFrequency: Int? = null,
            @JsonFieldName("phonedetailsPerLT")
            private var phonedetailsPerLT: Int? = null,
            @JsonFieldName("multiPunch")
            private var multiPunch: Int? = null,
            @JsonFieldName("selfi")
            private var selfi: Int? = null,
            @JsonFieldName("selfiMandatory")
            private var selfiMandatory: Int? = null,
            @JsonFieldName("groupId")
            private var groupId: Int? = null,
            @JsonFieldName("autoPunch")
            private var autoPunch: Int? = null,
            @JsonFieldName("geoPunch")
            private var geoPunch: Int? = null,
            @JsonFieldName("designation")
            private var designation: String? = null,
            @JsonFieldName("expenseGroupId")
            private var expenseGroupId: Int? = null,
            @JsonFieldName("tracking")
            private var tracking: Int? = null,
            @JsonFieldName("hgId")
            private var hgId: Int? = null,
            @JsonFieldName("beacon")
            private var beacon: Int? = null,
            @JsonFieldName("notification")
            private var notification: Int? = null,
            @JsonFieldName("roleId")
            private var roleId: Int? = null,
            @JsonFieldName("subRoleId")
            private var subRoleId: Int? = null,
            @JsonFieldName("punchStatus")
            private var punchStatus: Int? = null,
            @JsonFieldName("adminExtraPermissions")
            private var adminExtraPermissions: Any? = null,
            @JsonFieldName("costCenter")
            private var costCenter: Any? = null,
            @JsonFieldName("dateOfBirth")
            private var dateOfBirth: Any? = null,
            @JsonFieldName("password")
            private var password: Any? = null,
            @JsonFieldName("emailId")
            private var emailId: Any? = null,
            @JsonFieldName("actualTarget")
            private var actualTarget: Int? = null,
            @JsonFieldName("achievedTarget")
            private var achievedTarget: Int? = null,
            @JsonFieldName("stateName")
            private var stateName: Any? = null,
            @JsonFieldName("cityName")
            private var cityName: Any? = null,
            @JsonFieldName("lastFourMonthsTarget")
            private var lastFourMonthsTarget: Any? = null,
            @JsonFieldName("regionId")
            private var regionId: Int? = null,
            @JsonFieldName("unreadMsgs")
            private var unreadMsgs: Int? = null,
            @JsonFieldName("template")
            private var template: Int? = null,
            @JsonFieldName("parentId")
            private var parentId: Any? = null,
            @JsonFieldName("parentIdImageUrl")
            private var parentIdImageUrl: Any? = null,
            @JsonFieldName("imei")
            private var imei: Any? = null,
            @JsonFieldName("storeId")
            private var storeId: Any? = null,
            @JsonFieldName("asmId")
            private var asmId: Any? = null,
            @JsonFieldName("asmName")
            private var asmName: Any? = null,
            @JsonFieldName("rmId")
            private var rmId: Any? = null,
            @JsonFieldName("atdLatitude")
            private var atdLatitude: Double? = null,
            @JsonFieldName("atdLongitude")
            private var atdLongitude: Double? = null,
            @JsonFieldName("atdBreachDistance")
            private var atdBreachDistance: Double? = null,
            @JsonFieldName("atdStartTime")
            private var atdStartTime: Any? = null,
            @JsonFieldName("atdEndTime")
            private var atdEndTime: Any? = null,
            @JsonFieldName("atdStartTimeInLong")
            private var atdStartTimeInLong: Int? = null,
            @JsonFieldName("atdEndTimeInlong")
            private var atdEndTimeInlong: Int? = null,
            @JsonFieldName("rmName")
            private var rmName: Any? = null,
            @JsonFieldName("permissions")
            private var permissions: Any? = null,
            @JsonFieldName("ownerShopDetails")
            private var ownerShopDetails: Any? = null,
            @JsonFieldName("firstTime")
            private var firstTime: Boolean? = null

        )
    }
}
