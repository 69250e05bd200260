package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Response wrapper for task schedule settings. Every field is nullable with a null default, so a
 * key absent from the JSON leaves the field null rather than failing the parse; callers must
 * handle null for each one.
 */
class TaskScheduleSettingsBaseResponse {

    /**
     * The top-level status is a Boolean, while Outlet.status and OutletDocument.status are Int.
     * The same key name maps to different types at each level, so a shared parser or converter
     * cannot treat them alike.
     */
    @JsonFieldName(value = "status")
    private var status: Boolean? = null

    class Data {

        /**
         * Field names mirror the JSON keys exactly, including spellings such as categeoryId,
         * langitude, aadharNumer and the Verfication fields. Renaming a JSON key here stops that
         * field from binding, and it then stays silently null.
         */
        class Outlet {

            @JsonFieldName(value = "outletId")
            private var outletId: String? = null

            @JsonFieldName(value = "outletName")
            private var outletName: String? = null

            /**
             * Typed Any? so the parser keeps whatever JSON type arrives. Code reading this field
             * must check the runtime type before casting it.
             */
            @JsonFieldName(value = "retailerId")
            private var retailerId: Any? = null

            @JsonFieldName(value = "cluster")
            private var cluster: String? = null

            @JsonFieldName(value = "address")
            private var address: String? = null

            @JsonFieldName(value = "cityId")
            private var cityId: Int? = null

            @JsonFieldName(value = "stateId")
            private var stateId: Int? = null

            @JsonFieldName(value = "regionId")
            private var regionId: Int? = null

            @JsonFieldName(value = "categeoryId")
            private var categeoryId: Any? = null

            @JsonFieldName(value = "channel")
            private var channel: Any? = null

            /**
             * Longitude and latitude are stored as separate Doubles. A null in either one means
             * the position is incomplete.
             */
            @JsonFieldName(value = "langitude")
            private var langitude: Double? = null

            @JsonFieldName(value = "latitude")
            private var latitude: Double? = null

            /**
             * isPrimeInt and prime are bound from separate keys and are never reconciled here, so
             * they can disagree after parsing.
             */
            @JsonFieldName(value = "isPrimeInt")
            private var isPrimeInt: Int? = null

            @JsonFieldName(value = "outletNum")
            private var outletNum: Int? = null

            @JsonFieldName(value = "phoneNum")
            private var phoneNum: Any? = null

            @JsonFieldName(value = "mailId")
            private var mailId: Any? = null

            @JsonFieldName(value = "adminId")
            private var adminId: String? = null

            @JsonFieldName(value = "status")
            private var status: Int? = null

            /**
             * addDate and dob are Longs, which keeps numeric timestamps without overflow. dobValue
             * is a separate key typed Any? and is not derived from dob.
             */
            @JsonFieldName(value = "addDate")
            private var addDate: Long? = null

            @JsonFieldName(value = "agentAdd")
            private var agentAdd: Int? = null

            @JsonFieldName(value = "image")
            private var image: String? = null

            @JsonFieldName(value = "clientStatus")
            private var clientStatus: Int? = null

            @JsonFieldName(value = "areaDistance")
            private var areaDistance: Double? = null

            @JsonFieldName(value = "dob")
            private var dob: Long? = null

            @JsonFieldName(value = "type")
            private var type: Int? = null

            @JsonFieldName(value = "subType")
            private var subType: Any? = null

            @JsonFieldName(value = "ownClientid")
            private var ownClientid: String? = null

            @JsonFieldName(value = "pincode")
            private var pincode: Int? = null

            @JsonFieldName(value = "lastName")
            private var lastName: String? = null

            @JsonFieldName(value = "gender")
            private var gender: String? = null

            @JsonFieldName(value = "contactPersonName")
            private var contactPersonName: String? = null

            @JsonFieldName(value = "panNumber")
            private var panNumber: String? = null

            @JsonFieldName(value = "aadharNumer")
            private var aadharNumer: String? = null

            @JsonFieldName(value = "gstType")
            private var gstType: Int? = null

            @JsonFieldName(value = "hasWarehouse")
            private var hasWarehouse: Int? = null

            @JsonFieldName(value = "outletTypeNum")
            private var outletTypeNum: Int? = null

            @JsonFieldName(value = "gstNumber")
            private var gstNumber: String? = null

            /**
             * The elements use the OutletDocument type below, so each entry is parsed into typed
             * fields. clientBankDetails holds untyped entries, and each item may itself be null.
             */
            @JsonFieldName(value = "outletDocuments")
            private var outletDocuments: List<OutletDocument>? = null

            @JsonFieldName(value = "clientBankDetails")
            private var clientBankDetails: List<Any?>? = null

            @JsonFieldName(value = "mcId")
            private var mcId: Any? = null

            @JsonFieldName(value = "allow")
            private var allow: Int? = null

            @JsonFieldName(value = "mcName")
            private var mcName: Any? = null

            @JsonFieldName(value = "cityName")
            private var cityName: String? = null

            @JsonFieldName(value = "mapId")
            private var mapId: Int? = null

            @JsonFieldName(value = "visitDate")
            private var visitDate: Any? = null

            @JsonFieldName(value = "addressVerfication")
            private var addressVerfication: Any? = null

            @JsonFieldName(value = "documentVerfication")
            private var documentVerfication: Any? = null

            @JsonFieldName(value = "signVerfication")
            private var signVerfication: Any? = null

            @JsonFieldName(value = "template")
            private var template: Int? = null

            @JsonFieldName(value = "routeId")
            private var routeId: Int? = null

            @JsonFieldName(value = "storeType")
            private var storeType: Int? = null

            @JsonFieldName(value = "source")
            private var source: Int? = null

            @JsonFieldName(value = "cityEntity")
            private var cityEntity: Any? = null

            @JsonFieldName(value = "tray")
            private var tray: Int? = null

            @JsonFieldName(value = "slots")
            private var slots: Int? = null

            @JsonFieldName(value = "rows")
            private var rows: Int? = null

            @JsonFieldName(value = "outletGeoTagList")
            private var outletGeoTagList: Any? = null

            @JsonFieldName(value = "outletType")
            private var outletType: Any? = null

            @JsonFieldName(value = "dobValue")
            private var dobValue: Any? = null

            @JsonFieldName(value = "bankName")
            private var bankName: Any? = null

            @JsonFieldName(value = "bankAccNo")
            private var bankAccNo: Any? = null

            @JsonFieldName(value = "ifscCode")
            private var ifscCode: Any? = null

            @JsonFieldName(value = "bankCity")
            private var bankCity: Any? = null

            @JsonFieldName(value = "bankBranch")
            private var bankBranch: Any? = null

            @JsonFieldName(value = "startDateValue")
            private var startDateValue: Any? = null

            @JsonFieldName(value = "licenseName")
            private var licenseName: Any? = null

            @JsonFieldName(value = "prime")
            private var prime: Boolean? = null


            /**
             * Every field is listed by name, so any new field must also be added here or it will
             * not appear in logs. The output includes identity and bank fields such as panNumber,
             * aadharNumer and bankAccNo, so printing an Outlet exposes them.
             */
            override fun toString(): String {
                return "Outlet(outletId=$outletId, outletName=$outletName, retailerId=$retailerId, cluster=$cluster, address=$address, cityId=$cityId, stateId=$stateId, regionId=$regionId, categeoryId=$categeoryId, channel=$channel, langitude=$langitude, latitude=$latitude, isPrimeInt=$isPrimeInt, outletNum=$outletNum, phoneNum=$phoneNum, mailId=$mailId, adminId=$adminId, status=$status, addDate=$addDate, agentAdd=$agentAdd, image=$image, clientStatus=$clientStatus, areaDistance=$areaDistance, dob=$dob, type=$type, subType=$subType, ownClientid=$ownClientid, pincode=$pincode, lastName=$lastName, gender=$gender, contactPersonName=$contactPersonName, panNumber=$panNumber, aadharNumer=$aadharNumer, gstType=$gstType, hasWarehouse=$hasWarehouse, outletTypeNum=$outletTypeNum, gstNumber=$gstNumber, outletDocuments=$outletDocuments, clientBankDetails=$clientBankDetails, mcId=$mcId, allow=$allow, mcName=$mcName, cityName=$cityName, mapId=$mapId, visitDate=$visitDate, addressVerfication=$addressVerfication, documentVerfication=$documentVerfication, signVerfication=$signVerfication, template=$template, routeId=$routeId, storeType=$storeType, source=$source, cityEntity=$cityEntity, tray=$tray, slots=$slots, rows=$rows, outletGeoTagList=$outletGeoTagList, outletType=$outletType, dobValue=$dobValue, bankName=$bankName, bankAccNo=$bankAccNo, ifscCode=$ifscCode, bankCity=$bankCity, bankBranch=$bankBranch, startDateValue=$startDateValue, licenseName=$licenseName, prime=$prime)"
            }

            /**
             * As a data class it gets equals and hashCode over all five fields, so two documents
             * that differ only in status compare as unequal.
             */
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

        /**
         * This has the same shape as ProductTypeEntity, but the two are distinct types. An
         * instance of one is never equal to an instance of the other, even when every field
         * matches, because data class equality also checks the class.
         */
        data class ProductCategoryEntity(
            @JsonFieldName(value = "settingsId")
            var settingsId: Int? = null,

            @JsonFieldName(value = "taskName")
            var taskName: String? = null,

            @JsonFieldName(value = "taskValue")
            var taskValue: String? = null,

            @JsonFieldName(value = "adminId")
            var adminId: String? = null,
        )

        /**
         * The parameter order mirrors ProductCategoryEntity. Reordering the parameters changes
         * positional construction and componentN destructuring for any callers that rely on them.
         */
        data class ProductTypeEntity(
            @JsonFieldName(value = "settingsId")
            var settingsId: Int? = null,

            @JsonFieldName(value = "taskName")
            var taskName: String? = null,

            @JsonFieldName(value = "taskValue")
            var taskValue: String? = null,

            @JsonFieldName(value = "adminId")
            var adminId: String? = null,
        )

    }
}
