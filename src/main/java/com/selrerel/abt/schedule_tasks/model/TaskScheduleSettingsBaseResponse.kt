/*
 * Maps one JSON response onto nested Kotlin data classes through Gson, using SerializedName under
 * the local alias JsonFieldName, so each property is filled from the exact key in its annotation
 * rather than from its Kotlin name. Gson controls the whole flow. Every class gives all
 * constructor parameters defaults, so Kotlin emits a no-argument constructor. Gson calls it and
 * then sets each field present in the JSON by reflection, leaving the defaults for keys that are
 * missing. The outer envelope carries status and message fields plus one Data payload, and Data
 * holds plain lists, settings entity lists, configuration blocks, agent and outlet records and
 * report templates. The only hand-written methods are the getter and setter on AnswerOptionList,
 * and nearly all state is public vars that any holder can change after parsing.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Outer envelope of the response. Three Boolean flags (status, result, success), two Int codes
 * (statusCode, code) and two strings (message, notification) sit side by side, and nothing here
 * reconciles them, so a caller must pick which one it trusts. Each is null when its key is absent
 * or JSON null. Gson also reads a quoted "true" into a Boolean, while any other string such as
 * "yes" becomes false. Because this is a data class of vars, equals and hashCode follow current
 * values, so mutating an instance used as a hash key strands it.
 */
data class TaskScheduleSettingsBaseResponse(
    @JsonFieldName("data")
    var data: Data? = null,
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("status")
    var status: Boolean? = null,
    @JsonFieldName("statusCode")
    var statusCode: Int? = null,
    @JsonFieldName("result")
    var result: Boolean? = null,
    @JsonFieldName("notification")
    var notification: String? = null,
    @JsonFieldName("success")
    var success: Boolean? = null,
    @JsonFieldName("code")
    var code: Int? = null
) {
    /**
     * Payload holding every setting, list and record the response may carry; keys the server
     * leaves out stay null. The one non-null property, multipleReportsStatus, compiles to a
     * primitive int, and Gson skips JSON null for primitives, so both {} and
     * {"multipleReportsStatus": null} keep 0. Properties typed Any get Gson's generic shapes:
     * maps, lists, strings, booleans or, by default, Double, so 3 arrives as 3.0. Pairs such as
     * productCategoryEntityList and productCategoryEntity, or dynamicReports and dynamicReport,
     * are distinct keys filled independently. Data.code is a String while the envelope's code is
     * an Int.
     */
    data class Data(
        @JsonFieldName("taskTypeCheck")
        var taskTypeCheck: String? = null,
        @JsonFieldName("taskLocationCheck")
        var taskLocationCheck: Any? = null,
        @JsonFieldName("taskCategoryCheck")
        var taskCategoryCheck: String? = null,
        @JsonFieldName("clientTypeCheck")
        var clientTypeCheck: String? = null,
        @JsonFieldName("clientCategoryCheck")
        var clientCategoryCheck: String? = null,
        @JsonFieldName("productCategoryCheck")
        var productCategoryCheck: String? = null,
        @JsonFieldName("productTypeCheck")
        var productTypeCheck: String? = null,
        @JsonFieldName("taskStatusCheck")
        var taskStatusCheck: Any? = null,
        @JsonFieldName("ticketStatusCheck")
        var ticketStatusCheck: String? = null,
        @JsonFieldName("assetSlNoCheck")
        var assetSlNoCheck: String? = null,
        @JsonFieldName("issueDateCheck")
        var issueDateCheck: String? = null,
        @JsonFieldName("fileUploadCheck")
        var fileUploadCheck: String? = null,
        @JsonFieldName("taskTypeStatus")
        var taskTypeStatus: Int? = null,
        @JsonFieldName("taskLocationStatus")
        var taskLocationStatus: Int? = null,
        @JsonFieldName("taskCategoryStatus")
        var taskCategoryStatus: Int? = null,
        @JsonFieldName("clientTypeStatus")
        var clientTypeStatus: Int? = null,
        @JsonFieldName("clientCategoryStatus")
        var clientCategoryStatus: Int? = null,
        @JsonFieldName("productCategoryStatus")
        var productCategoryStatus: Int? = null,
        @JsonFieldName("productTypeStatus")
        var productTypeStatus: Int? = null,
        @JsonFieldName("taskStatusStatus")
        var taskStatusStatus: Int? = null,
        @JsonFieldName("ticketStatusStatus")
        var ticketStatusStatus: Int? = null,
        @JsonFieldName("assetSlNoCheckStatus")
        var assetSlNoCheckStatus: Int? = null,
        @JsonFieldName("issueDateCheckStatus")
        var issueDateCheckStatus: Int? = null,
        @JsonFieldName("fileUploadCheckStatus")
        var fileUploadCheckStatus: Int? = null,
        @JsonFieldName("taskType")
        var taskType: List<String>? = null,
        @JsonFieldName("taskLocation")
        var taskLocation: List<String>? = null,
        @JsonFieldName("taskCategory")
        var taskCategory: List<String>? = null,
        @JsonFieldName("clientType")
        var clientType: List<String>? = null,
        @JsonFieldName("clientCategory")
        var clientCategory: List<String>? = null,
        @JsonFieldName("productCategory")
        var productCategory: List<String>? = null,
        @JsonFieldName("productType")
        var productType: List<String>? = null,
        @JsonFieldName("taskStatus")
        var taskStatus: List<Any>? = null,
        @JsonFieldName("ticketStatus")
        var ticketStatus: List<Any>? = null,
        @JsonFieldName("assetSlNo")
        var assetSlNo: List<Any>? = null,
        @JsonFieldName("issueDate")
        var issueDate: List<Any>? = null,
        @JsonFieldName("fileUpload")
        var fileUpload: List<Any>? = null,
        @JsonFieldName("multipleReportsStatus")
        var multipleReportsStatus: Int = 0,
        @JsonFieldName("taskTypeEntityList")
        var taskTypeEntityList: List<TaskTypeEntity>? = null,
        @JsonFieldName("taskLocationEntityList")
        var taskLocationEntityList: List<TaskLocationEntity>? = null,
        @JsonFieldName("taskCategoryEntityList")
        var taskCategoryEntityList: List<TaskCategoryEntity>? = null,
        @JsonFieldName("clientTypeEntityList")
        var clientTypeEntityList: List<ClientTypeEntity>? = null,
        @JsonFieldName("clientCategoryEntityList")
        var clientCategoryEntityList: List<ClientCategoryEntity>? = null,
        @JsonFieldName("productCategoryEntityList")
        var productCategoryEntityList: List<ProductCategoryEntity>? = null,
        @JsonFieldName("productTypeEntityList")
        var productTypeEntityList: List<ProductTypeEntity>? = null,
        @JsonFieldName("taskStatusEntityList")
        var taskStatusEntityList: List<Any>? = null,
        @JsonFieldName("ticketStatusEntityList")
        var ticketStatusEntityList: List<Any>? = null,
        @JsonFieldName("assetSlNoEntityList")
        var assetSlNoEntityList: List<Any>? = null,
        @JsonFieldName("issueDateEntityList")
        var issueDateEntityList: List<Any>? = null,
        @JsonFieldName("fileUploadEntityList")
        var fileUploadEntityList: List<Any>? = null,
        @JsonFieldName("assetCategoryList")
        var assetCategoryList: List<AssetCategory>? = null,
        @JsonFieldName("dynamicReports")
        var dynamicReports: List<DynamicReport>? = null,
        @JsonFieldName("mappedOutlets")
        var mappedOutlets: Any? = null,
        @JsonFieldName("agents")
        var agents: Any? = null,
        @JsonFieldName("agentIdsList")
        var agentIdsList: List<AgentIds>? = null,
        @JsonFieldName("outletList")
        var outletList: List<Outlet>? = null,
        @JsonFieldName("agentIds")
        var agentIds: AgentIds? = null,
        @JsonFieldName("code")
        var code: String? = null,
        @JsonFieldName("rolecategory")
        var rolecategory: Any? = null,
        @JsonFieldName("features")
        var features: List<Feature>? = null,
        @JsonFieldName("punchinloc")
        var punchinloc: String? = null,
        @JsonFieldName("contacts")
        var contacts: Any? = null,
        @JsonFieldName("leaveTypes")
        var leaveTypes: List<LeaveType>? = null,
        @JsonFieldName("selfi_link")
        var selfi_link: String? = null,
        @JsonFieldName("cityName")
        var cityName: String? = null,
        @JsonFieldName("stateName")
        var stateName: String? = null,
        @JsonFieldName("isCatalogueImgAdded")
        var isCatalogueImgAdded: Boolean? = null,
        @JsonFieldName("xofy_SalesAmountRange")
        var xofy_SalesAmountRange: Int? = null,
        @JsonFieldName("xofy_BillRange")
        var xofy_BillRange: Int? = null,
        @JsonFieldName("xofy_Buy")
        var xofy_Buy: Int? = null,
        @JsonFieldName("xofy_Get")
        var xofy_Get: Int? = null,
        @JsonFieldName("asmSelfi")
        var asmSelfi: Boolean? = null,
        @JsonFieldName("asmSelfiMandatory")
        var asmSelfiMandatory: Boolean? = null,
        @JsonFieldName("rmSelfi")
        var rmSelfi: Boolean? = null,
        @JsonFieldName("rmSelfiMandatory")
        var rmSelfiMandatory: Boolean? = null,
        @JsonFieldName("tokenExpiresInMins")
        var tokenExpiresInMins: Int? = null,
        @JsonFieldName("ResellerOptionalStoreVisitsAllowed")
        var reselllerOptionalStoreVisitsAllowed: Boolean? = null,
        @JsonFieldName("userCatalogue")
        var userCatalogue: Boolean? = null,
        @JsonFieldName("youTubeLink")
        var youTubeLink: String? = null,
        @JsonFieldName("selfiValTime")
        var selfiValTime: Int? = null,
        @JsonFieldName("imeI")
        var imeI: String? = null,
        @JsonFieldName("appName")
        var appName: String? = null,
        @JsonFieldName("versionName")
        var versionName: String? = null,
        @JsonFieldName("versionCode")
        var versionCode: Int? = null,
        @JsonFieldName("utC_Date_time")
        var utCDateTime: String? = null,
        @JsonFieldName("local_date_time")
        var localDateTime: String? = null,
        @JsonFieldName("table")
        var table: String? = null,
        @JsonFieldName("beaconTime")
        var beaconTime: Int? = null,
        @JsonFieldName("firmVersion")
        var firmVersion: Any? = null,
        @JsonFieldName("firmwareUrl")
        var firmwareUrl: Any? = null,
        @JsonFieldName("basic_configuration")
        var basicConfiguration: BasicConfiguration? = null,
        @JsonFieldName("atd_configuration")
        var atdConfiguration: AtdConfiguration? = null,
        @JsonFieldName("bill_configuration")
        var billConfiguration: BillConfiguration? = null,
        @JsonFieldName("biometricC_configuration")
        var biometricCConfiguration: BiometricCConfiguration? = null,
        @JsonFieldName("auth_token")
        var authToken: String? = null,
        @JsonFieldName("taskPriorityEntity")
        var taskPriorityEntity: ArrayList<TaskPriorityEntity?>? = null,
        @JsonFieldName("taskForEntity")
        var taskForEntity: ArrayList<TaskForEntity?>? = null,
        @JsonFieldName("customerType")
        var customerType: ArrayList<CustomerType?>? = null,
        @JsonFieldName("customerStatus")
        var customerStatus: ArrayList<CustomerStatus?>? = null,
        @JsonFieldName("customerInterestLevel")
        var customerInterestLevel: ArrayList<CustomerInterestLevel?>? = null,
        @JsonFieldName("shopInfoTypeEntity")
        var shopInfoTypeEntity: ArrayList<ShopInfoTypeEntity?>? = null,
        @JsonFieldName("productCategoryEntity")
        var productCategoryEntity: ArrayList<ProductCategoryEntity?>? = null,
        @JsonFieldName("clientTypeEntity")
        var clientTypeEntity: ArrayList<ClientTypeEntity?>? = null,
        @JsonFieldName("clientCategoryEntity")
        var clientCategoryEntity: ArrayList<ClientCategoryEntity?>? = null,
        @JsonFieldName("clientTaskFormEntity")
        var clientTaskFormEntity: ArrayList<ClientTaskFormEntity?>? = null,
        @JsonFieldName("dynamicReport")
        var dynamicReport: ArrayList<DynamicReport?>? = null,
        @JsonFieldName("regionHistory")
        var regionHistory: ArrayList<RegionHistory>? = null,
        @JsonFieldName("regionList")
        var regionList: ArrayList<RegionList>? = null,
        @JsonFieldName("agentRegionIds")
        var agentRegionIds: ArrayList<AgentRegionIds?>? = null,
        @JsonFieldName("assetCategory")
        var assetCategory: ArrayList<AssetCategory?>? = null,
        @JsonFieldName("mcList")
        var mcList: ArrayList<McList?>? = null,
        @JsonFieldName("storeEntity")
        var storeEntity: ArrayList<StoreEntity?>? = null,
        @JsonFieldName("scheduleInfoEntity")
        var scheduleInfoEntity: ArrayList<ScheduleInfoEntity?>? = null,
        @JsonFieldName("fieldType")
        var fieldType: ArrayList<FieldType?>? = null
    ) {
        // One agent record, used both as the single agentIds object and as each element of
        // agentIdsList. Several fields that Data types as String, such as stateName and cityName,
        // are Any here, so a caller must check the runtime type. A numeric storeId of 42 comes
        // back as the Double 42.0 and prints as "42.0". The Int fields accept a quoted whole
        // number such as "5", but a fraction such as 1.5 or a value beyond the Int range makes
        // parsing throw, and that aborts the whole response.
        data class AgentIds(
            @JsonFieldName("agentId")
            var agentId: String? = null,
            @JsonFieldName("mobileNumber")
            var mobileNumber: String? = null,
            @JsonFieldName("name")
            var name: String? = null,
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("mc_Id")
            var mcId: String? = null,
            @JsonFieldName("mc_Name")
            var mcName: String? = null,
            @JsonFieldName("mcLastName")
            var mcLastName: Any? = null,
            @JsonFieldName("companyName")
            var companyName: Any? = null,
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

        // Element of both assetCategoryList and the nullable-element assetCategory list. It shares
        // the settingsId, taskName, taskValue and adminId keys with the task and client entities
        // below. Here, though, adminId is Any rather than String, so a numeric admin id is kept as
        // a Double, where the String-typed entities would hold its text.
        data class AssetCategory(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("categoryName")
            var categoryName: String? = null,
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: Any? = null
        )

        // Same seven-field shape as ClientTypeEntity, TaskCategoryEntity, TaskLocationEntity and
        // TaskTypeEntity, differing only in the name of the category key and its Value partner.
        // The classes share no supertype, so code that treats these entities alike must read each
        // class on its own or map them into a common form. Adding a field to one does not add it
        // to the others.
        data class ClientCategoryEntity(
            @JsonFieldName("clientCategory")
            var clientCategory: String? = null,
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("clientCategoryValue")
            var clientCategoryValue: String? = null,
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: String? = null
        )

        // Read from two keys, clientTypeEntityList and clientTypeEntity. The second is an
        // ArrayList with nullable elements, so code walking it must skip the null entries that an
        // array such as [null, {...}] produces. String fields take JSON numbers as their text, so
        // an adminId sent as 12 reads as "12".
        data class ClientTypeEntity(
            @JsonFieldName("clientType")
            var clientType: String? = null,
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("clientTypeValue")
            var clientTypeValue: String? = null,
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: String? = null
        )

        // Report template read from both dynamicReports and dynamicReport. Its reportType is an
        // Int, while Question.reportType, under the same JSON key one level down, is a String, so
        // the two cannot be compared directly: 3 here versus "3" in a question. questionList may
        // be null, empty or hold null entries, and each case needs its own check before iterating.
        data class DynamicReport(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("questionList")
            var questionList: List<Question?>? = null,
            @JsonFieldName("templateName")
            var templateName: String? = null,
            @JsonFieldName("reportId")
            var reportId: Int? = null,
            @JsonFieldName("reportName")
            var reportName: String? = null,
            @JsonFieldName("reportType")
            var reportType: Int? = null
        ) {
            // One question of a report. The list keeps the JSON array order, and the order field
            // is only data, so a screen that must show questions by order has to sort on it and
            // decide where null orders go. answer and reportQuestionOption are Any, so they hold a
            // string, Double, list or map depending on what was sent. selectedAnswer is a nullable
            // Boolean whose null differs from false.
            data class Question(
                @JsonFieldName("answer")
                var answer: Any? = null,
                @JsonFieldName("answerOptionList")
                var answerOptionList: List<AnswerOptionList?>? = null,
                @JsonFieldName("order")
                var order: Int? = null,
                @JsonFieldName("questionId")
                var questionId: Int? = null,
                @JsonFieldName("questionOption")
                var questionOption: String? = null,
                @JsonFieldName("reportQuestion")
                var reportQuestion: String? = null,
                @JsonFieldName("reportQuestionOption")
                var reportQuestionOption: Any? = null,
                @JsonFieldName("reportType")
                var reportType: String? = null,
                @JsonFieldName("selectedAnswer")
                var selectedAnswer: Boolean? = null
            ) {
                /**
                 * Selectable option of a question. answerOption is private, so Kotlin callers
                 * reach it only through the two functions below, while Gson still fills it by
                 * reflection from the answerOption key. The data class still includes it in
                 * equals, hashCode, toString and copy, so two options differing only in this text
                 * are unequal.
                 */
                data class AnswerOptionList(
                    @JsonFieldName("answerOption")
                    private var answerOption: String? = null,
                    @JsonFieldName("id")
                    var id: Int? = null,
                    @JsonFieldName("reportQuestionOptionId")
                    var reportQuestionOptionId: Int? = null,
                    @JsonFieldName("reportQuestionOline")
                    var reportQuestionOline: Any? = null,
                    @JsonFieldName("reportSelectedOption")
                    var reportSelectedOption: Any? = null
                ) {
                    /**
                     * Returns the stored text as is, null when the key was absent or null; nothing
                     * is trimmed or defaulted.
                     */
                    fun getAnswerOption(): String? {
                        return answerOption
                    }

                    /**
                     * Replaces the text without checks, and passing null clears it. Since equality
                     * covers this field, changing it on an option held in a HashSet changes its
                     * hash and strands it there.
                     */
                    fun setAnswerOption(answerOption: String?) {
                        // Writes the same field Gson fills, so if the object is serialized again
                        // with Gson, the new text is what goes out under answerOption.
                        this.answerOption = answerOption

                    }
                }

            }
        }

        // Store or client record, the element of outletList. Inside this class the name
        // OutletDocument resolves to the nested class below (id, imagePath and Int category, type,
        // status), not to the Data-level OutletDocument, because the innermost scope wins. Moving
        // either class changes which one outletDocuments parses into. addDate and dob are Long, so
        // whole numbers beyond the Int range fit. latitude and langitude are Double and keep
        // fractions.
        data class Outlet(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("outletId")
            var outletId: String? = null,
            @JsonFieldName("outletName")
            var outletName: String? = null,
            @JsonFieldName("retailerId")
            var retailerId: Any? = null,
            @JsonFieldName("cluster")
            var cluster: String? = null,
            @JsonFieldName("address")
            var address: String? = null,
            @JsonFieldName("cityId")
            var cityId: Int? = null,
            @JsonFieldName("stateId")
            var stateId: Int? = null,
            @JsonFieldName("regionId")
            var regionId: Int? = null,
            @JsonFieldName("categeoryId")
            var categeoryId: Any? = null,
            @JsonFieldName("channel")
            var channel: Any? = null,
            @JsonFieldName("langitude")
            var langitude: Double? = null,
            @JsonFieldName("latitude")
            var latitude: Double? = null,
            @JsonFieldName("isPrimeInt")
            var isPrimeInt: Int? = null,
            @JsonFieldName("outletNum")
            var outletNum: Int? = null,
            @JsonFieldName("phoneNum")
            var phoneNum: Any? = null,
            @JsonFieldName("mailId")
            var mailId: Any? = null,
            @JsonFieldName("adminId")
            var adminId: String? = null,
            @JsonFieldName("status")
            var status: Int? = null,
            @JsonFieldName("addDate")
            var addDate: Long? = null,
            @JsonFieldName("agentAdd")
            var agentAdd: Int? = null,
            @JsonFieldName("image")
            var image: String? = null,
            @JsonFieldName("clientStatus")
            var clientStatus: Int? = null,
            @JsonFieldName("areaDistance")
            var areaDistance: Double? = null,
            @JsonFieldName("dob")
            var dob: Long? = null,
            @JsonFieldName("type")
            var type: Int? = null,
            @JsonFieldName("subType")
            var subType: Any? = null,
            @JsonFieldName("ownClientid")
            var ownClientid: String? = null,
            @JsonFieldName("pincode")
            var pincode: Int? = null,
            @JsonFieldName("lastName")
            var lastName: String? = null,
            @JsonFieldName("gender")
            var gender: String? = null,
            @JsonFieldName("contactPersonName")
            var contactPersonName: String? = null,
            @JsonFieldName("panNumber")
            var panNumber: String? = null,
            @JsonFieldName("aadharNumer")
            var aadharNumer: String? = null,
            @JsonFieldName("gstType")
            var gstType: Int? = null,
            @JsonFieldName("hasWarehouse")
            var hasWarehouse: Int? = null,
            @JsonFieldName("outletTypeNum")
            var outletTypeNum: Int? = null,
            @JsonFieldName("gstNumber")
            var gstNumber: String? = null,
            @JsonFieldName("outletDocuments")
            var outletDocuments: List<OutletDocument>? = null,
            @JsonFieldName("clientBankDetails")
            var clientBankDetails: List<Any>? = null,
            @JsonFieldName("mcId")
            var mcId: Any? = null,
            @JsonFieldName("allow")
            var allow: Int? = null,
            @JsonFieldName("mcName")
            var mcName: Any? = null,
            @JsonFieldName("cityName")
            var cityName: String? = null,
            @JsonFieldName("mapId")
            var mapId: Int? = null,
            @JsonFieldName("visitDate")
            var visitDate: Any? = null,
            @JsonFieldName("addressVerfication")
            var addressVerfication: Any? = null,
            @JsonFieldName("documentVerfication")
            var documentVerfication: Any? = null,
            @JsonFieldName("signVerfication")
            var signVerfication: Any? = null,
            @JsonFieldName("template")
            var template: Int? = null,
            @JsonFieldName("routeId")
            var routeId: Int? = null,
            @JsonFieldName("storeType")
            var storeType: Int? = null,
            @JsonFieldName("source")
            var source: Int? = null,
            @JsonFieldName("cityEntity")
            var cityEntity: Any? = null,
            @JsonFieldName("tray")
            var tray: Int? = null,
            @JsonFieldName("slots")
            var slots: Int? = null,
            @JsonFieldName("rows")
            var rows: Int? = null,
            @JsonFieldName("outletGeoTagList")
            var outletGeoTagList: Any? = null,
            @JsonFieldName("outletType")
            var outletType: Any? = null,
            @JsonFieldName("dobValue")
            var dobValue: Any? = null,
            @JsonFieldName("bankName")
            var bankName: Any? = null,
            @JsonFieldName("bankAccNo")
            var bankAccNo: Any? = null,
            @JsonFieldName("ifscCode")
            var ifscCode: Any? = null,
            @JsonFieldName("bankCity")
            var bankCity: Any? = null,
            @JsonFieldName("bankBranch")
            var bankBranch: Any? = null,
            @JsonFieldName("startDateValue")
            var startDateValue: Any? = null,
            @JsonFieldName("licenseName")
            var licenseName: Any? = null,
            @JsonFieldName("prime")
            var prime: Boolean? = null
        ) {
            // Document attached to an outlet, parsed from each element of outletDocuments. Code
            // outside Outlet must name it Outlet.OutletDocument, since a bare OutletDocument
            // elsewhere in Data means the other class with different keys. Parsing an object into
            // the wrong one leaves every field null, because Gson drops unknown keys without
            // error.
            data class OutletDocument(
                @JsonFieldName("id")
                var id: Int? = null,
                @JsonFieldName("imagePath")
                var imagePath: String? = null,
                @JsonFieldName("category")
                var category: Int? = null,
                @JsonFieldName("type")
                var type: Int? = null,
                @JsonFieldName("status")
                var status: Int? = null
            )
        }

        // Three-field entity used by both productCategoryEntityList and productCategoryEntity. If
        // the server also sends keys such as settingsId or taskName on these objects, Gson drops
        // them because no field matches, so adding a matching annotated property is all it takes
        // to keep them.
        data class ProductCategoryEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("productCategory")
            var productCategory: String? = null,
            @JsonFieldName("productCategoryValue")
            var productCategoryValue: String? = null
        )

        // Same shape as ProductCategoryEntity with its own key names. The two are distinct types,
        // so a list of one cannot be passed where the other is expected without mapping. An object
        // missing productType still parses and leaves that field null.
        data class ProductTypeEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("productType")
            var productType: String? = null,
            @JsonFieldName("productTypeValue")
            var productTypeValue: String? = null
        )

        // Element of taskCategoryEntityList. The plain taskCategory list on Data holds only
        // strings, while this list holds full entities. Data keeps both and does nothing to keep
        // them in step, so a value present in one may be absent from the other.
        data class TaskCategoryEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("taskCategory")
            var taskCategory: String? = null,
            @JsonFieldName("taskCategoryValue")
            var taskCategoryValue: String? = null,
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: String? = null
        )

        // Element of taskLocationEntityList. Unlike the String-typed taskTypeCheck, Data types
        // taskLocationCheck as Any, so the check field named after this list may arrive as a
        // string, Boolean, Double or map and must be type-checked before use.
        data class TaskLocationEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("taskLocation")
            var taskLocation: String? = null,
            @JsonFieldName("taskLocationValue")
            var taskLocationValue: String? = null,
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: String? = null
        )

        // Element of taskTypeEntityList. Every field is nullable, so a caller showing
        // taskTypeValue must handle null. Building a map keyed by id puts every entry without an
        // id under a single null key, each one overwriting the last.
        data class TaskTypeEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("taskType")
            var taskType: String? = null,
            @JsonFieldName("taskTypeValue")
            var taskTypeValue: String? = null,
            @JsonFieldName("settingsId")
            var settingsId: Int? = null,
            @JsonFieldName("taskName")
            var taskName: String? = null,
            @JsonFieldName("taskValue")
            var taskValue: String? = null,
            @JsonFieldName("adminId")
            var adminId: String? = null
        )
        // One attendance entry. The JSON key _id fills the property id, so renaming the property
        // is safe but changing the annotation text is not. date and tempDate are Long, so values
        // past the Int range parse. For halfdayStatus and attendaceStatus, null means the key was
        // absent, not zero.
        data class AttendanceList(
            @JsonFieldName("userId")
            var userId: String? = null,
            @JsonFieldName("date")
            var date: Long? = null,
            @JsonFieldName("tempDate")
            var tempDate: Long? = null,
            @JsonFieldName("halfdayStatus")
            var halfdayStatus: Int? = null,
            @JsonFieldName("attendacePhotoUrl")
            var attendacePhotoUrl: String? = null,
            @JsonFieldName("attendaceStatus")
            var attendaceStatus: Int? = null,
            @JsonFieldName("attendanceLocal")
            var attendanceLocal: Boolean? = null,
            @JsonFieldName("_id")
            var id: String? = null,
            @JsonFieldName("dateValue")
            var dateValue: String? = null
        )
        // Document record keyed by documentid, docname, docnumber, expiredate and doctype,
        // distinct from Outlet.OutletDocument. An object meant for one and parsed as the other
        // yields an instance with every field null and no error. expiredate is a Long: a quoted
        // whole number still parses, but any other text makes parsing throw.
        data class OutletDocument(
            @JsonFieldName("documentid")
            var documentid: String? = null,
            @JsonFieldName("docname")
            var docname: String? = null,
            @JsonFieldName("docnumber")
            var docnumber: String? = null,
            @JsonFieldName("expiredate")
            var expiredate: Long? = null,
            @JsonFieldName("doctype")
            var doctype: Int? = null,
            @JsonFieldName("documentLocal")
            var documentLocal: Boolean? = null
        )
        // Parsed from basic_configuration, with each snake_case key mapped onto a camelCase
        // property through its annotation. versionName is an Int here, whereas Data.versionName is
        // a String, so "2.1" makes the whole response fail to parse while 21 or "21" parse. Apart
        // from downloadLink and the Boolean issos, every field is a nullable Int, so null, 0 and
        // other numbers are three separate cases for a caller.
        data class BasicConfiguration(
            @JsonFieldName("phone_details_per_lt")
            var phoneDetailsPerLt: Int? = null,
            @JsonFieldName("lt_freq")
            var ltFreq: Int? = null,
            @JsonFieldName("punch_geo_fencing")
            var punchGeoFencing: Int? = null,
            @JsonFieldName("punch_image")
            var punchImage: Int? = null,
            @JsonFieldName("punch_multiple")
            var punchMultiple: Int? = null,
            @JsonFieldName("selfi")
            var selfi: Int? = null,
            @JsonFieldName("selfi_manadatory")
            var selfiManadatory: Int? = null,
            @JsonFieldName("selfi_with_geo_fencing")
            var selfiWithGeoFencing: Int? = null,
            @JsonFieldName("selfi_punch_count")
            var selfiPunchCount: Int? = null,
            @JsonFieldName("auto_punch")
            var autoPunch: Int? = null,
            @JsonFieldName("geo_punch")
            var geoPunch: Int? = null,
            @JsonFieldName("beacon")
            var beacon: Int? = null,
            @JsonFieldName("version_name")
            var versionName: Int? = null,
            @JsonFieldName("version_code")
            var versionCode: Int? = null,
            @JsonFieldName("download_link")
            var downloadLink: String? = null,
            @JsonFieldName("auto_sos")
            var autoSos: Int? = null,
            @JsonFieldName("beacon_txpower")
            var beaconTxpower: Int? = null,
            @JsonFieldName("punch_in_out_settings")
            var punchInOutSettings: Int? = null,
            @JsonFieldName("issos")
            var issos: Boolean? = null
        )
        // Parsed from atd_configuration, with four of its five keys in upper case. Gson matches
        // keys case-sensitively, so the annotation text must match the server exactly.
        // breachDistance is a Double and takes 150 or 150.5 alike, whereas the two Int fields fail
        // on a fractional value.
        data class AtdConfiguration(
            @JsonFieldName("breach_distance")
            var breachDistance: Double? = null,
            @JsonFieldName("PUNCH_IN_SDI_ATD_RECEIPT")
            var pUNCHINSDIATDRECEIPT: Int? = null,
            @JsonFieldName("ATD_SDI")
            var aTDSDI: Int? = null,
            @JsonFieldName("CAPTURE_IMAGE_MECHANISM")
            var cAPTUREIMAGEMECHANISM: String? = null,
            @JsonFieldName("FAC_RELATED_PAGE_FLAG")
            var fACRELATEDPAGEFLAG: String? = null
        )
        // Twenty nullable Int switches parsed from bill_configuration. None defaults to anything
        // but null, so an absent key and a key sent as 0 look different. A check like
        // billConfigurationOnOff == 1 treats both as off, while billConfigurationOnOff != 0 treats
        // the absent key as on.
        data class BillConfiguration(
            @JsonFieldName("bill_configuration_on_off")
            var billConfigurationOnOff: Int? = null,
            @JsonFieldName("product_name_required")
            var productNameRequired: Int? = null,
            @JsonFieldName("brand_name_required")
            var brandNameRequired: Int? = null,
            @JsonFieldName("quantity_required")
            var quantityRequired: Int? = null,
            @JsonFieldName("call_per_day_required")
            var callPerDayRequired: Int? = null,
            @JsonFieldName("image_required")
            var imageRequired: Int? = null,
            @JsonFieldName("gm_store_id_required")
            var gmStoreIdRequired: Int? = null,
            @JsonFieldName("ps_required")
            var psRequired: Int? = null,
            @JsonFieldName("mrp_required")
            var mrpRequired: Int? = null,
            @JsonFieldName("category_required")
            var categoryRequired: Int? = null,
            @JsonFieldName("amount_required")
            var amountRequired: Int? = null,
            @JsonFieldName("invoice_id_required")
            var invoiceIdRequired: Int? = null,
            @JsonFieldName("gst_no_required")
            var gstNoRequired: Int? = null,
            @JsonFieldName("pin_code_required")
            var pinCodeRequired: Int? = null,
            @JsonFieldName("address_required")
            var addressRequired: Int? = null,
            @JsonFieldName("STORE_ID_TO_BE_SHOWN")
            var sTOREIDTOBESHOWN: Int? = null,
            @JsonFieldName("bill_config_settings")
            var billConfigSettings: Int? = null,
            @JsonFieldName("value_required")
            var valueRequired: Int? = null,
            @JsonFieldName("discount_required")
            var discountRequired: Int? = null,
            @JsonFieldName("barcode_required")
            var barcodeRequired: Int? = null
        )
        // Parsed from biometricC_configuration with upper-case keys. Values are kept exactly as
        // received, as strings and nullable Ints, with no validation here. The Int fields accept
        // whole numbers only, so a FINGER_SCAN_THRESHHOLD sent as 0.5 makes the whole response
        // fail to parse.
        data class BiometricCConfiguration(
            @JsonFieldName("BIOMETRIC_MAKER_NAME")
            var bIOMETRICMAKERNAME: String? = null,
            @JsonFieldName("MANUFACTURER_NAME")
            var mANUFACTURERNAME: String? = null,
            @JsonFieldName("DEVICE_CLIENT_NAME")
            var dEVICECLIENTNAME: String? = null,
            @JsonFieldName("DEVICE_PACKAGE_NAME")
            var dEVICEPACKAGENAME: String? = null,
            @JsonFieldName("BIOMETRIC_DEVICE_TYPE")
            var bIOMETRICDEVICETYPE: Int? = null,
            @JsonFieldName("ISBIOMETRIC_MANDAOTORY")
            var iSBIOMETRICMANDAOTORY: Int? = null,
            @JsonFieldName("INTERNAL_STORAGE_CODE")
            var iNTERNALSTORAGECODE: Int? = null,
            @JsonFieldName("ISBIOMETRIC_ON")
            var iSBIOMETRICON: Int? = null,
            @JsonFieldName("FINGER_SCAN_THRESHHOLD")
            var fINGERSCANTHRESHHOLD: Int? = null,
            @JsonFieldName("AADHAAR_CID_NUMBER")
            var aADHAARCIDNUMBER: String? = null,
            @JsonFieldName("POWERKIOSK_ID")
            var pOWERKIOSKID: String? = null,
            @JsonFieldName("POWERKIOSK_PASS")
            var pOWERKIOSKPASS: String? = null
        )

        // Element types of the settings lists that no screen reads member by member.
        class Feature
        // Like its neighbours, it declares no properties, so Gson builds an empty instance per
        // array element and discards all of that element's keys. An element that is a string or
        // number instead of an object makes parsing throw. A null in the array still becomes a
        // null entry even though leaveTypes is List<LeaveType>, because Gson does not see Kotlin
        // nullability.
        class LeaveType
        // These are plain classes rather than data classes, so equality is identity. Two empty
        // instances parsed from identical JSON are never equal, and a list of them tells a caller
        // only its size.
        class TaskPriorityEntity
        class TaskForEntity
        class CustomerType
        class CustomerStatus
        class CustomerInterestLevel
        class ShopInfoTypeEntity
        class ClientTaskFormEntity
        // regionHistory and regionList use ArrayLists of non-null element types, unlike the
        // ArrayList<X?> fields beside them, yet Gson fills both kinds the same way. The difference
        // exists only for Kotlin callers.
        class RegionHistory
        class RegionList
        class AgentRegionIds
        class McList
        class StoreEntity
        class ScheduleInfoEntity
        // Adding a property here with a matching annotation is enough for Gson to start filling
        // it, since the class already has the implicit no-argument constructor Gson uses.
        class FieldType
    }
}
