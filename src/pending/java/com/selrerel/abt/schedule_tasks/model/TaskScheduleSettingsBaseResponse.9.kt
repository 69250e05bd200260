package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Top-level response wrapper. Its only field is the status flag, and outlet records are modelled
 * by the nested Data.Outlet type.
 */
class TaskScheduleSettingsBaseResponse {
    /**
     * This key is also used inside Outlet, but there it is mapped to an Int. The two must not be
     * merged or share a type.
     */
    @JsonFieldName("status")
    private var status: Boolean? = null
    /**
     * Data declares no properties of its own. It only groups the Outlet record under this response
     * type.
     */
    class Data {
        /**
         * Every parameter is nullable and defaults to null, so an Outlet can be built with no
         * arguments, and any key missing from the payload stays null. Callers must null-check
         * every field before use. Because this is a data class, equals, hashCode and copy cover
         * all parameters, including the outletDocuments and clientBankDetails lists. The strings
         * in the annotations, not the Kotlin property names, decide which payload keys are read.
         * Keys such as categeoryId or langitude must therefore stay spelled exactly as the payload
         * sends them, even if the property is renamed. Fields typed Any? hold whatever runtime
         * value the parser produces for that key. Their type must be checked before a cast, since
         * no shape is enforced here. isPrimeInt and prime are separate keys with different types.
         * Neither is derived from the other in this class, so they can disagree.
         */
        data class Outlet(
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
            var clientBankDetails: List<Any?>? = null,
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
        )
    }
}
