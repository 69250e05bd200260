package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * This outer class has no members of its own and only serves as a namespace. The nested types are
 * therefore referred to as TaskScheduleSettingsBaseResponse.Data and
 * TaskScheduleSettingsBaseResponse.Data.AgentIds.
 */
class TaskScheduleSettingsBaseResponse {

    /**
     * The strings in the annotations do not always match the Kotlin property names. For example,
     * "ResellerOptionalStoreVisitsAllowed" maps to reselllerOptionalStoreVisitsAllowed, and
     * "selfi_link" keeps its underscore. A property can be renamed only if its annotation string
     * is left unchanged. Every field is non-null, and rolecategory and contacts are typed Any, so
     * their contents need a type check before use. As a data class, equals, hashCode and copy
     * cover all of these fields, including the nested agentIds.
     */
    data class Data(
        @c_2("agentIds")
        val agentIds : AgentIds,
        @c_2("code")
        val code : String,
        @c_2("rolecategory")
        val rolecategory : Any,
        @c_2("features")
        val features : List<Feature>,
        @c_2("punchinloc")
        val punchinloc : String,
        @c_2("contacts")
        val contacts : Any,
        @c_2("leaveTypes")
        val leaveTypes : List<LeaveType>,
        @c_2("selfi_link")
        val selfi_link : String,
        @c_2("cityName")
        val cityName : String,
        @c_2("stateName")
        val stateName : String,
        @c_2("isCatalogueImgAdded")
        val isCatalogueImgAdded : Boolean,
        @c_2("xofy_SalesAmountRange")
        val xofy_SalesAmountRange : Int,
        @c_2("xofy_BillRange")
        val xofy_BillRange : Int,
        @c_2("xofy_Buy")
        val xofy_Buy : Int,
        @c_2("xofy_Get")
        val xofy_Get : Int,
        @c_2("asmSelfi")
        val asmSelfi : Boolean,
        @c_2("asmSelfiMandatory")
        val asmSelfiMandatory : Boolean,
        @c_2("rmSelfi")
        val rmSelfi : Boolean,
        @c_2("rmSelfiMandatory")
        val rmSelfiMandatory : Boolean,
        @c_2("tokenExpiresInMins")
        val tokenExpiresInMins : Int,
        @c_2("ResellerOptionalStoreVisitsAllowed")
        val reselllerOptionalStoreVisitsAllowed : Boolean,
        @c_2("userCatalogue")
        val userCatalogue : Boolean,
        @c_2("youTubeLink")
        val youTubeLink : String,
        @c_2("selfiValTime")
        val selfiValTime : Int
    ) {

        // Every field here is nullable, so callers must handle a missing value for each one,
        // unlike the enclosing Data where every field is non-null. Fields typed Any? carry no
        // shape, so a reader has to check the runtime type before using them. Flag-like values
        // such as selfi, selfiMandatory, multiPunch, autoPunch, geoPunch and tracking are Int?
        // rather than Boolean, while Data's asmSelfi and rmSelfi are Boolean. Keep each type as it
        // stands when comparing the two.
        data class AgentIds(
           @c_2("mc_Id")
           val mcId: String?,

           @c_2("mc_Name")
           val mcName: String?,

           @c_2("mcLastName")
           val mcLastName: Any?,

           @c_2("companyName")
           val companyName: Any?,

           @c_2("mobileNumber")
           val mobileNumber: Any?,

           @c_2("alt_MobileNumber")
           val altMobileNumber: Any?,

           @c_2("stateId")
           val stateId: Int?,

           @c_2("city_Id")
           val cityId: Int?,

           @c_2("location")
           val location: Any?,

           @c_2("address")
           val address: Any?,

           @c_2("imageURL")
           val imageURL: Any?,

           @c_2("ltFrequency")
           val ltFrequency: Int?,

           @c_2("phonedetailsPerLT")
           val phonedetailsPerLT: Int?,

           @c_2("multiPunch")
           val multiPunch: Int?,

           @c_2("selfi")
           val selfi: Int?,

           @c_2("selfiMandatory")
           val selfiMandatory: Int?,

           @c_2("groupId")
           val groupId: Int?,

           @c_2("autoPunch")
           val autoPunch: Int?,

           @c_2("geoPunch")
           val geoPunch: Int?,

           @c_2("designation")
           val designation: String?,

           @c_2("expenseGroupId")
           val expenseGroupId: Int?,

           @c_2("tracking")
           val tracking: Int?,

           @c_2("hgId")
           val hgId: Int?,

           @c_2("beacon")
           val beacon: Int?,

           @c_2("notification")
           val notification: Int?,

           @c_2("roleId")
           val roleId: Int?,

           @c_2("subRoleId")
           val subRoleId: Int?,

           @c_2("punchStatus")
           val punchStatus: Int?,

           @c_2("adminExtraPermissions")
           val adminExtraPermissions: Any?,

           @c_2("costCenter")
           val costCenter: Any?,

           @c_2("dateOfBirth")
           val dateOfBirth: Any?,

           @c_2("password")
           val password: Any?,

           @c_2("emailId")
           val emailId: Any?,

           @c_2("actualTarget")
           val actualTarget: Int?,

           @c_2("achievedTarget")
           val achievedTarget: Int?,

           @c_2("stateName")
           val stateName: Any?,

           @c_2("cityName")
           val cityName: Any?,

           @c_2("lastFourMonthsTarget")
           val lastFourMonthsTarget: Any?,

           @c_2("regionId")
           val regionId: Int?,

           @c_2("unreadMsgs")
           val unreadMsgs: Int?,

           @c_2("template")
           val template: Int?,

           @c_2("parentId")
           val parentId: Any?,

           @c_2("parentIdImageUrl")
           val parentIdImageUrl: Any?,

           @c_2("imei")
           val imei: Any?,

           @c_2("storeId")
           val storeId: Any?,

           @c_2("asmId")
           val asmId: Any?,

           @c_2("asmName")
           val asmName: Any?,

           @c_2("rmId")
           val rmId: Any?,

           @c_2("atdLatitude")
           val atdLatitude: Double?,

           @c_2("atdLongitude")
           val atdLongitude: Double?,

           @c_2("atdBreachDistance")
           val atdBreachDistance: Double?,

           @c_2("atdStartTime")
           val atdStartTime: Any?,

           @c_2("atdEndTime")
           val atdEndTime: Any?,

           @c_2("atdStartTimeInLong")
           val atdStartTimeInLong: Int?,

           @c_2("atdEndTimeInlong")
           val atdEndTimeInlong: Int?,

           @c_2("rmName")
           val rmName: Any?,

           @c_2("permissions")
           val permissions: Any?,

           @c_2("ownerShopDetails")
           val ownerShopDetails: Any?,

           @c_2("firstTime")
           val firstTime: Boolean?
        )
    }
}
