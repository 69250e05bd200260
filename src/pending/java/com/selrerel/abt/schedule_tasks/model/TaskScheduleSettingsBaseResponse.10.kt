package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only the status flag is mapped at the top level. Data is a nested class that is not a property
 * here, so no outlet data is read into this object.
 */
data class TaskScheduleSettingsBaseResponse(

    @JsonFieldName("status") var status: Boolean?,

    ) {

    /**
     * Data holds no fields of its own and serves as a namespace for Outlet.
     */
    class Data {

        /**
         * Every field is nullable, so a key missing from the JSON arrives as null rather than
         * failing the parse. Fields typed Any? take whatever shape the server sends, so callers
         * must check the runtime type before using them.
         */
        data class Outlet(
            @JsonFieldName("outletId") var outletId: String?,
            @JsonFieldName("outletName") var outletName: String?,
            @JsonFieldName("retailerId") var retailerId: Any?,
            @JsonFieldName("cluster") var cluster: String?,
            @JsonFieldName("address") var address: String?,
            @JsonFieldName("cityId") var cityId: Int?,
            @JsonFieldName("stateId") var stateId: Int?,
            @JsonFieldName("regionId") var regionId: Int?,
            @JsonFieldName("categeoryId") var categeoryId: Any?,
            @JsonFieldName("channel") var channel: Any?,
            @JsonFieldName("langitude") var langitude: Double?,
            @JsonFieldName("latitude") var latitude: Double?,
            @JsonFieldName("isPrimeInt") var isPrimeInt: Int?,
            @JsonFieldName("outletNum") var outletNum: Int?,
            @JsonFieldName("phoneNum") var phoneNum: Any?,
            @JsonFieldName("mailId") var mailId: Any?,
            @JsonFieldName("adminId") var adminId: String?,
            @JsonFieldName("status") var status: Int?,
            @JsonFieldName("addDate") var addDate: Long?,
            @JsonFieldName("agentAdd") var agentAdd: Int?,
            @JsonFieldName("image") var image: String?,
            @JsonFieldName("clientStatus") var clientStatus: Int?,
            @JsonFieldName("areaDistance") var areaDistance: Double?,
            @JsonFieldName("dob") var dob: Long?,
            @JsonFieldName("type") var type: Int?,
            @JsonFieldName("subType") var subType: Any?,
            @JsonFieldName("ownClientid") var ownClientid: String?,
            @JsonFieldName("pincode") var pincode: Int?,
            @JsonFieldName("lastName") var lastName: String?,
            @JsonFieldName("gender") var gender: String?,
            @JsonFieldName("contactPersonName") var contactPersonName: String?,
            @JsonFieldName("panNumber") var panNumber: String?,
            @JsonFieldName("aadharNumer") var aadharNumer: String?,
            @JsonFieldName("gstType") var gstType: Int?,
            @JsonFieldName("hasWarehouse") var hasWarehouse: Int?,
            @JsonFieldName("outletTypeNum") var outletTypeNum: Int?,
            @JsonFieldName("gstNumber") var gstNumber: String?,
            @JsonFieldName("outletDocuments") var outletDocuments: List<OutletDocument>?,
            @JsonFieldName("clientBankDetails") var clientBankDetails: List<Any>?,
            @JsonFieldName("mcId") var mcId: Any?,
            @JsonFieldName("allow") var allow: Int?,
            @JsonFieldName("mcName") var mcName: Any?,
            @JsonFieldName("cityName") var cityName: String?,
            @JsonFieldName("mapId") var mapId: Int?,
            @JsonFieldName("visitDate") var visitDate: Any?,
            @JsonFieldName("addressVerfication") var addressVerfication: Any?,
            @JsonFieldName("documentVerfication") var documentVerfication: Any?,
            @JsonFieldName("signVerfication") var signVerfication: Any?,
            @JsonFieldName("template") var template: Int?,
            @JsonFieldName("routeId") var routeId: Int?,
            @JsonFieldName("storeType") var storeType: Int?,
            @JsonFieldName("source") var source: Int?,
            @JsonFieldName("cityEntity") var cityEntity: Any?,
            @JsonFieldName("tray") var tray: Int?,
            @JsonFieldName("slots") var slots: Int?,
            @JsonFieldName("rows") var rows: Int?,
            @JsonFieldName("outletGeoTagList") var outletGeoTagList: Any?,
            @JsonFieldName("outletType") var outletType: Any?,
            @JsonFieldName("dobValue") var dobValue: Any?,
            @JsonFieldName("bankName") var bankName: Any?,
            @JsonFieldName("bankAccNo") var bankAccNo: Any?,
            @JsonFieldName("ifscCode") var ifscCode: Any?,
            @JsonFieldName("bankCity") var bankCity: Any?,
            @JsonFieldName("bankBranch") var bankBranch: Any?,
            @JsonFieldName("startDateValue") var startDateValue: Any?,
            @JsonFieldName("licenseName") var licenseName: Any?,
            @JsonFieldName("prime") var prime: Boolean?
        )
    }
}
