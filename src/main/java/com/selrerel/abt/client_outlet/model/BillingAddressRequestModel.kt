/*
 * Holds one billing address as mutable, nullable properties that Gson maps to and from JSON under
 * the key named in each annotation. Every property starts as null, so a new instance carries no
 * values until callers set them. The two list properties marked transient stay out of Gson's
 * default handling, while the scalar fields and routeIds travel in the JSON. Region data comes as
 * id and name pairs for six levels, and nothing here keeps each pair in step.
 */
package com.selrerel.abt.client_outlet.model

import kotlin.jvm.Transient as ExcludeFromJson
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * There is no declared constructor, so the class has a public no-argument one, and Gson can create
 * an instance and fill only the keys present.
 */
class BillingAddressRequestModel {
    @JsonFieldName("accountName")
    var accountName: String? = null
    @JsonFieldName("addTime")
    var addTime: Long? = null
    @JsonFieldName("address1")
    var address1: String? = null
    @JsonFieldName("address2")
    var address2: String? = null
    @JsonFieldName("adminId")
    var adminId: String? = null
    /**
     * The transient marker is imported under an alias, so a Gson instance with default exclusion
     * rules skips this list when writing and reading, and its annotated name then has no effect.
     */
    @JsonFieldName("bankDetails")
    @ExcludeFromJson
    var bankDetails: List<ClientBankDetailsModel>? = null
    @JsonFieldName("billingAddressID")
    var billingAddressID: String? = null
    @JsonFieldName("billingAddressType")
    var billingAddressType: Int? = null
    @JsonFieldName("blockName")
    var blockName: String? = null
    @JsonFieldName("cityId")
    var cityId: Int? = null
    @JsonFieldName("cityName")
    var cityName: String? = null
    /**
     * This is skipped by default Gson just like bankDetails, so contacts set here are left out of
     * default output and stay null after default parsing.
     */
    @JsonFieldName("contactDetails")
    @ExcludeFromJson
    var contactDetails: List<ContactRequestModel>? = null
    @JsonFieldName("contactPerson")
    var contactPerson: String? = null
    @JsonFieldName("countryId")
    var countryId: Int? = null
    @JsonFieldName("countryName")
    var countryName: String? = null
    @JsonFieldName("crmId")
    var crmId: Int? = null
    @JsonFieldName("districtName")
    var districtName: String? = null
    @JsonFieldName("geoTagAddress")
    var geoTagAddress: String? = null
    @JsonFieldName("gstImage")
    var gstImage: String? = null
    @JsonFieldName("gstNumberOfCustomer")
    var gstNumberOfCustomer: String? = null
    @JsonFieldName("houseNumberAndStreet")
    var houseNumberAndStreet: String? = null
    @JsonFieldName("id")
    var id: Int? = null
    @JsonFieldName("image")
    var image: String? = null
    @JsonFieldName("isDefault")
    var isDefault: Int? = null
    /**
     * The JSON must use the exact key langitude for this value to be read or written.
     */
    @JsonFieldName("langitude")
    var langitude: Double? = null
    @JsonFieldName("latitude")
    var latitude: Double? = null
    @JsonFieldName("manuallyMapped")
    var manuallyMapped: Int? = null
    @JsonFieldName("outletId")
    var outletId: String? = null
    @JsonFieldName("outletName")
    var outletName: String? = null
    @JsonFieldName("ownClientid")
    var ownClientid: String? = null
    @JsonFieldName("panImage")
    var panImage: String? = null
    @JsonFieldName("panNo")
    var panNo: String? = null
    @JsonFieldName("pincode")
    var pincode: Int? = null
    @JsonFieldName("regionLevel1")
    var regionLevel1: Int? = null
    @JsonFieldName("regionLevel1Name")
    var regionLevel1Name: String? = null
    @JsonFieldName("regionLevel2")
    var regionLevel2: Int? = null
    @JsonFieldName("regionLevel2Name")
    var regionLevel2Name: String? = null
    @JsonFieldName("regionLevel3")
    var regionLevel3: Int? = null
    @JsonFieldName("regionLevel3Name")
    var regionLevel3Name: String? = null
    @JsonFieldName("regionLevel4")
    var regionLevel4: Int? = null
    @JsonFieldName("regionLevel4Name")
    var regionLevel4Name: String? = null
    @JsonFieldName("regionLevel5")
    var regionLevel5: Int? = null
    @JsonFieldName("regionLevel5Name")
    var regionLevel5Name: String? = null
    @JsonFieldName("regionLevel6")
    var regionLevel6: Int? = null
    @JsonFieldName("regionLevel6Name")
    var regionLevel6Name: String? = null
    @JsonFieldName("regionName")
    var regionName: String? = null
    @JsonFieldName("regionStateProvinceCounty")
    var regionStateProvinceCounty: String? = null
    /**
     * When Gson parses, it builds an ArrayList here, and an absent key leaves the field null
     * rather than empty.
     */
    @JsonFieldName("routeIds")
    var routeIds: ArrayList<Int>? = null
    @JsonFieldName("routeName")
    var routeName: String? = null
    @JsonFieldName("sapCode")
    var sapCode: String? = null
    @JsonFieldName("stateId")
    var stateId: Int? = null
    @JsonFieldName("stateName")
    var stateName: String? = null
    @JsonFieldName("status")
    var status: Int? = null
    @JsonFieldName("zoneName")
    var zoneName: String? = null
}
