package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TaskScheduleSettingsBaseResponse(
    @JsonFieldName("code")
    var code: Int? = null,
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("data")
    var data: Data? = null
) {

    /**
     * Payload under "data". Several wire keys have irregular casing ("imeI", "utC_Date_time",
     * "biometricC_configuration"); the annotations must match them exactly, and the property names
     * keep that spelling as it stands. Fields typed Any? accept whatever JSON value arrives, so
     * their runtime type depends on the payload and must be checked before casting. Both "imeI"
     * here and "imei" in AgentIds exist as separate keys and are not merged.
     */
    data class Data(
        @JsonFieldName("agentIds")
        var agentIds: AgentIds? = null,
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
        var authToken: String? = null
    ) {
        /**
         * Agent record under "agentIds" despite the plural name: it is a single object, not a
         * list. Most switches are Int? rather than Boolean?, so the server's numeric flags are
         * kept as received and callers compare against values themselves; only firstTime is a
         * Boolean?. Times come in two forms: atdStartTime and atdEndTime as Any?, and
         * atdStartTimeInLong and atdEndTimeInlong as Int? despite the "Long" in their names, so a
         * value past the Int range will not fit these fields. Keys mix snake, camel and irregular
         * casing ("mc_Id", "city_Id", "atdEndTimeInlong") and must stay exactly as written.
         */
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

        /**
         * Switches under "basic_configuration". Overlaps AgentIds in meaning for selfi, autoPunch,
         * geoPunch and beacon, but the two are parsed independently from different keys, so they
         * can disagree. versionName is Int? here while Data.versionName is String?, so a
         * non-numeric version string under "version_name" will not fit this field. The key
         * "selfi_manadatory" carries its spelling and must match the server exactly. issos is the
         * only Boolean? here; autoSos is an Int?.
         */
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

        /**
         * Settings under "atd_configuration". Upper-case wire keys map to property names that are
         * the key with separators removed and the first letter lowered, e.g.
         * "PUNCH_IN_SDI_ATD_RECEIPT" becomes pUNCHINSDIATDRECEIPT. breachDistance is a Double?, as
         * is atdBreachDistance in AgentIds; the two are read from different keys and are not
         * linked.
         */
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

        /**
         * Flags under "bill_configuration", all Int?. billConfigurationOnOff and
         * billConfigSettings are separate keys, so one being set says nothing about the other.
         * sTOREIDTOBESHOWN follows the same upper-case key to property mapping as
         * AtdConfiguration.
         */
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

        /**
         * Settings under "biometricC_configuration"; the extra capital C in that key must be kept
         * for the mapping to work. Key spellings such as "ISBIOMETRIC_MANDAOTORY" and
         * "FINGER_SCAN_THRESHHOLD" are matched literally, so correcting the spelling in the
         * annotation would leave the field null. Text identifiers arrive as String? and switches
         * as Int?. POWERKIOSK_PASS is held as plain text in this object and is kept by the
         * data-class toString, so it appears wherever an instance is logged.
         */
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
    }
}
