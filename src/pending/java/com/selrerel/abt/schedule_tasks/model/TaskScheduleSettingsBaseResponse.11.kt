package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every top-level field is private and has no accessor, so none of these values can be read
 * through this class.
 */
class TaskScheduleSettingsBaseResponse {

    @JsonFieldName("status")
    private var status: Boolean? = null
    @JsonFieldName("statusCode")
    private var statusCode: Int? = null
    @JsonFieldName("result")
    private var result: Boolean? = null
    @JsonFieldName("notification")
    private var notification: String? = null
    @JsonFieldName("data")
    private var data: Data? = null

    class Data {


        /**
         * Every field is nullable and starts as null, so an entry missing from the JSON is
         * indistinguishable from one sent as null.
         */
        class AttendanceList {
            @JsonFieldName("userId")
            var userId: String? = null
            @JsonFieldName("date")
            var date: Long? = null
            @JsonFieldName("tempDate")
            var tempDate: Long? = null
            @JsonFieldName("halfdayStatus")
            var halfdayStatus: Int? = null
            /**
             * The annotation key holds the same spelling as the property name, so renaming either
             * one without the other breaks the mapping for this field.
             */
            @JsonFieldName("attendacePhotoUrl")
            var attendacePhotoUrl: String? = null
            @JsonFieldName("attendaceStatus")
            var attendaceStatus: Int? = null
            /**
             * This field alone is private and is reached through explicit getter and setter
             * methods instead of a public property; the JSON name given in the annotation is still
             * the key that gets mapped.
             */
            @JsonFieldName("attendanceLocal")
            private var attendanceLocal: Boolean? = null
            @JsonFieldName("_id")
            var id: String? = null
            @JsonFieldName("dateValue")
            var dateValue: String? = null

            fun getAttendanceLocal(): Boolean? {
                return attendanceLocal
            }

            fun setAttendanceLocal(attendanceLocal: Boolean?) {
                this.attendanceLocal = attendanceLocal
            }

        }

        /**
         * Fields typed Any? take whatever shape the JSON carries there, so callers must check the
         * type before using them.
         */
        class Outlet {
            @JsonFieldName("outletId")
            var outletId: String? = null
            @JsonFieldName("outletName")
            var outletName: String? = null
            @JsonFieldName("retailerId")
            var retailerId: Any? = null
            @JsonFieldName("cluster")
            var cluster: String? = null
            @JsonFieldName("address")
            var address: String? = null
            @JsonFieldName("cityId")
            var cityId: Int? = null
            @JsonFieldName("stateId")
            var stateId: Int? = null
            @JsonFieldName("regionId")
            var regionId: Int? = null
            @JsonFieldName("categeoryId")
            var categeoryId: Any? = null
            @JsonFieldName("channel")
            var channel: Any? = null
            /**
             * The key is spelled "langitude" and must stay that way to match the payload; latitude
             * is a separate key.
             */
            @JsonFieldName("langitude")
            var langitude: Double? = null
            @JsonFieldName("latitude")
            var latitude: Double? = null
            /**
             * isPrimeInt and prime are mapped independently from two different keys, and nothing
             * here keeps them consistent with each other.
             */
            @JsonFieldName("isPrimeInt")
            var isPrimeInt: Int? = null
            @JsonFieldName("outletNum")
            var outletNum: Int? = null
            @JsonFieldName("phoneNum")
            var phoneNum: Any? = null
            @JsonFieldName("mailId")
            var mailId: Any? = null
            @JsonFieldName("adminId")
            var adminId: String? = null
            @JsonFieldName("status")
            var status: Int? = null
            @JsonFieldName("addDate")
            var addDate: Long? = null
            @JsonFieldName("agentAdd")
            var agentAdd: Int? = null
            @JsonFieldName("image")
            var image: String? = null
            @JsonFieldName("clientStatus")
            var clientStatus: Int? = null
            @JsonFieldName("areaDistance")
            var areaDistance: Double? = null
            @JsonFieldName("dob")
            var dob: Long? = null
            @JsonFieldName("type")
            var type: Int? = null
            @JsonFieldName("subType")
            var subType: Any? = null
            @JsonFieldName("ownClientid")
            var ownClientid: String? = null
            @JsonFieldName("pincode")
            var pincode: Int? = null
            @JsonFieldName("lastName")
            var lastName: String? = null
            @JsonFieldName("gender")
            var gender: String? = null
            @JsonFieldName("contactPersonName")
            var contactPersonName: String? = null
            @JsonFieldName("panNumber")
            var panNumber: String? = null
            @JsonFieldName("aadharNumer")
            var aadharNumer: String? = null
            @JsonFieldName("gstType")
            var gstType: Int? = null
            @JsonFieldName("hasWarehouse")
            var hasWarehouse: Int? = null
            @JsonFieldName("outletTypeNum")
            var outletTypeNum: Int? = null
            @JsonFieldName("gstNumber")
            var gstNumber: String? = null
            @JsonFieldName("outletDocuments")
            var outletDocuments: List<OutletDocument>? = null
            @JsonFieldName("clientBankDetails")
            var clientBankDetails: List<Any>? = null
            @JsonFieldName("mcId")
            var mcId: Any? = null
            @JsonFieldName("allow")
            var allow: Int? = null
            @JsonFieldName("mcName")
            var mcName: Any? = null
            @JsonFieldName("cityName")
            var cityName: String? = null
            @JsonFieldName("mapId")
            var mapId: Int? = null
            @JsonFieldName("visitDate")
            var visitDate: Any? = null
            @JsonFieldName("addressVerfication")
            var addressVerfication: Any? = null
            @JsonFieldName("documentVerfication")
            var documentVerfication: Any? = null
            @JsonFieldName("signVerfication")
            var signVerfication: Any? = null
            @JsonFieldName("template")
            var template: Int? = null
            @JsonFieldName("routeId")
            var routeId: Int? = null
            @JsonFieldName("storeType")
            var storeType: Int? = null
            @JsonFieldName("source")
            var source: Int? = null
            @JsonFieldName("cityEntity")
            var cityEntity: Any? = null
            @JsonFieldName("tray")
            var tray: Int? = null
            @JsonFieldName("slots")
            var slots: Int? = null
            @JsonFieldName("rows")
            var rows: Int? = null
            @JsonFieldName("outletGeoTagList")
            var outletGeoTagList: Any? = null
            @JsonFieldName("outletType")
            var outletType: Any? = null
            @JsonFieldName("dobValue")
            var dobValue: Any? = null
            @JsonFieldName("bankName")
            var bankName: Any? = null
            @JsonFieldName("bankAccNo")
            var bankAccNo: Any? = null
            @JsonFieldName("ifscCode")
            var ifscCode: Any? = null
            @JsonFieldName("bankCity")
            var bankCity: Any? = null
            @JsonFieldName("bankBranch")
            var bankBranch: Any? = null
            @JsonFieldName("startDateValue")
            var startDateValue: Any? = null
            @JsonFieldName("licenseName")
            var licenseName: Any? = null
            @JsonFieldName("prime")
            var prime: Boolean? = null

            /**
             * Overrides hashCode but not equals, so two instances with the same field values still
             * compare unequal through identity equals, even though their hashes match; hash-based
             * sets and maps will keep both as separate entries.
             */
            override fun hashCode(): Int {
                // Folds every field in declaration order with the usual multiply-by-31 scheme, and
                // a null field contributes 0. Worked example with only outletId = "A" (hash 65)
                // and outletName = "B" (hash 66) set: step two gives 65 * 31 + 66 = 2081, and each
                // later null field multiplies by 31 again. The product wraps silently on Int
                // overflow, which is expected for a hash.
                var result = outletId?.hashCode() ?: 0
                result = result * 31 + (outletName?.hashCode() ?: 0)
                // retailerId and the other Any? fields hash by whatever runtime type the JSON
                // layer produced for them, so the same value decoded as a different type can give
                // a different hash.
                result = result * 31 + (retailerId?.hashCode() ?: 0)
                result = result * 31 + (cluster?.hashCode() ?: 0)
                result = result * 31 + (address?.hashCode() ?: 0)
                result = result * 31 + (cityId?.hashCode() ?: 0)
                result = result * 31 + (stateId?.hashCode() ?: 0)
                result = result * 31 + (regionId?.hashCode() ?: 0)
                result = result * 31 + (categeoryId?.hashCode() ?: 0)
                result = result * 31 + (channel?.hashCode() ?: 0)
                // Double.hashCode depends on the exact bits, so 0.0 and -0.0 hash differently and
                // coordinates that differ only by rounding give unrelated hashes.
                result = result * 31 + (langitude?.hashCode() ?: 0)
                result = result * 31 + (latitude?.hashCode() ?: 0)
                result = result * 31 + (isPrimeInt?.hashCode() ?: 0)
                result = result * 31 + (outletNum?.hashCode() ?: 0)
                result = result * 31 + (phoneNum?.hashCode() ?: 0)
                result = result * 31 + (mailId?.hashCode() ?: 0)
                result = result * 31 + (adminId?.hashCode() ?: 0)
                result = result * 31 + (status?.hashCode() ?: 0)
                result = result * 31 + (addDate?.hashCode() ?: 0)
                result = result * 31 + (agentAdd?.hashCode() ?: 0)
                result = result * 31 + (image?.hashCode() ?: 0)
                result = result * 31 + (clientStatus?.hashCode() ?: 0)
                result = result * 31 + (areaDistance?.hashCode() ?: 0)
                result = result * 31 + (dob?.hashCode() ?: 0)
                result = result * 31 + (type?.hashCode() ?: 0)
                result = result * 31 + (subType?.hashCode() ?: 0)
                result = result * 31 + (ownClientid?.hashCode() ?: 0)
                result = result * 31 + (pincode?.hashCode() ?: 0)
                result = result * 31 + (lastName?.hashCode() ?: 0)
                result = result * 31 + (gender?.hashCode() ?: 0)
                result = result * 31 + (contactPersonName?.hashCode() ?: 0)
                result = result * 31 + (panNumber?.hashCode() ?: 0)
                result = result * 31 + (aadharNumer?.hashCode() ?: 0)
                result = result * 31 + (gstType?.hashCode() ?: 0)
                result = result * 31 + (hasWarehouse?.hashCode() ?: 0)
                result = result * 31 + (outletTypeNum?.hashCode() ?: 0)
                result = result * 31 + (gstNumber?.hashCode() ?: 0)
                // A List hashes by its elements, and OutletDocument keeps the default identity
                // hashCode, so two outlets whose documents hold the same values still hash
                // differently unless they share the same document instances.
                result = result * 31 + (outletDocuments?.hashCode() ?: 0)
                result = result * 31 + (clientBankDetails?.hashCode() ?: 0)
                result = result * 31 + (mcId?.hashCode() ?: 0)
                result = result * 31 + (allow?.hashCode() ?: 0)
                result = result * 31 + (mcName?.hashCode() ?: 0)
                result = result * 31 + (cityName?.hashCode() ?: 0)
                result = result * 31 + (mapId?.hashCode() ?: 0)
                result = result * 31 + (visitDate?.hashCode() ?: 0)
                result = result * 31 + (addressVerfication?.hashCode() ?: 0)
                result = result * 31 + (documentVerfication?.hashCode() ?: 0)
                result = result * 31 + (signVerfication?.hashCode() ?: 0)
                result = result * 31 + (template?.hashCode() ?: 0)
                result = result * 31 + (routeId?.hashCode() ?: 0)
                result = result * 31 + (storeType?.hashCode() ?: 0)
                result = result * 31 + (source?.hashCode() ?: 0)
                result = result * 31 + (cityEntity?.hashCode() ?: 0)
                result = result * 31 + (tray?.hashCode() ?: 0)
                result = result * 31 + (slots?.hashCode() ?: 0)
                result = result * 31 + (rows?.hashCode() ?: 0)
                result = result * 31 + (outletGeoTagList?.hashCode() ?: 0)
                result = result * 31 + (outletType?.hashCode() ?: 0)
                result = result * 31 + (dobValue?.hashCode() ?: 0)
                result = result * 31 + (bankName?.hashCode() ?: 0)
                result = result * 31 + (bankAccNo?.hashCode() ?: 0)
                result = result * 31 + (ifscCode?.hashCode() ?: 0)
                result = result * 31 + (bankCity?.hashCode() ?: 0)
                result = result * 31 + (bankBranch?.hashCode() ?: 0)
                result = result * 31 + (startDateValue?.hashCode() ?: 0)
                result = result * 31 + (licenseName?.hashCode() ?: 0)
                // Adding, removing or reordering a field in this chain changes every hash
                // produced, so any hash kept from an earlier run will no longer match.
                result = result * 31 + (prime?.hashCode() ?: 0)
                return result
            }

        }

        /**
         * Has neither equals nor hashCode overrides, so comparisons and hashes use object
         * identity.
         */
        class OutletDocument {
            @JsonFieldName("documentid")
            var documentid: String? = null
            @JsonFieldName("docname")
            var docname: String? = null
            @JsonFieldName("docnumber")
            var docnumber: String? = null
            @JsonFieldName("expiredate")
            var expiredate: Long? = null
            @JsonFieldName("doctype")
            var doctype: Int? = null
            @JsonFieldName("documentLocal")
            var documentLocal: Boolean? = null
        }

    }
}
