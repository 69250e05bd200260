/*
 * Holds one shipping address record as Gson maps it to and from JSON, with each Kotlin property
 * bound to the JSON key in its alias-imported annotation, so renaming a property leaves the JSON
 * format unchanged. Every property is nullable and starts at null. Because the class has a
 * no-argument constructor, Gson runs these initializers, so keys missing from the JSON stay null.
 * A default Gson also leaves null properties out when writing. The two list properties marked with
 * the transient alias are skipped by a default Gson in both directions.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlin.jvm.Transient as NotSerialized

class ShippingAddressModel {
    @JsonFieldName("id")
    var id: Int? = null

    @JsonFieldName("adminId")
    var adminId: String? = null

    @JsonFieldName("accountName")
    var accountName: String? = null

    @JsonFieldName("addTime")
    var addTime: Long? = null

    /**
     * Typed as Any, so Gson picks the runtime type from the JSON value: a String, a Double for any
     * number, a Boolean, a list or a map.
     */
    @JsonFieldName("blockName")
    var blockName: Any? = null

    @JsonFieldName("cityId")
    var cityId: Int? = null

    @JsonFieldName("cityName")
    var cityName: String? = null

    /**
     * The transient alias marks the backing field as a JVM transient field, which Gson excludes by
     * default, so this JSON name only takes effect if the Gson instance is set to keep transient
     * fields.
     */
    @JsonFieldName("contactDetails")
    @NotSerialized
    var contactDetails: List<ContactRequestModel>? = null

    @JsonFieldName("contactPerson")
    var contactPerson: String? = null

    @JsonFieldName("contactPersonRole")
    var contactPersonRole: String? = null

    @JsonFieldName("countryId")
    var countryId: Int? = null

    @JsonFieldName("countryName")
    var countryName: String? = null

    @JsonFieldName("districtName")
    var districtName: String? = null

    @JsonFieldName("emailId")
    var emailId: String? = null

    @JsonFieldName("geoTagAddress")
    var geoTagAddress: String? = null

    @JsonFieldName("gstNumberOfCustomer")
    var gstNumberOfCustomer: String? = null

    @JsonFieldName("gstImage")
    var gstImage: String? = null

    @JsonFieldName("houseNumberAndStreet")
    var houseNumberAndStreet: String? = null

    @JsonFieldName("address1")
    var address1: String? = null

    @JsonFieldName("address2")
    var address2: String? = null

    @JsonFieldName("image")
    var image: String? = null

    @JsonFieldName("isDefault")
    var isDefault: Int? = null

    @JsonFieldName("langitude")
    var langitude: Double? = null

    @JsonFieldName("latitude")
    var latitude: Double? = null

    /**
     * Like blockName, this and the other Any properties need a type check before use, since a JSON
     * number arrives as a Double, not an Int.
     */
    @JsonFieldName("outletId")
    var outletId: Any? = null

    @JsonFieldName("outletName")
    var outletName: String? = null

    @JsonFieldName("ownClientid")
    var ownClientid: Any? = null

    @JsonFieldName("panImage")
    var panImage: String? = null

    @JsonFieldName("panNo")
    var panNo: String? = null

    @JsonFieldName("phoneNo1")
    var phoneNo1: String? = null

    @JsonFieldName("phoneNo2")
    var phoneNo2: String? = null

    /**
     * Stored as Int, so a JSON value with leading zeros, such as "004321", comes back as 4321 and
     * is written out without them; a value that is not a whole number makes parsing throw.
     */
    @JsonFieldName("pincode")
    var pincode: Int? = null

    @JsonFieldName("regionLevel1")
    var regionLevel1: Int? = null

    @JsonFieldName("regionLevel1Name")
    var regionLevel1Name: Any? = null

    @JsonFieldName("regionLevel2")
    var regionLevel2: Int? = null

    @JsonFieldName("regionLevel2Name")
    var regionLevel2Name: Any? = null

    @JsonFieldName("regionLevel3")
    var regionLevel3: Int? = null

    @JsonFieldName("regionLevel3Name")
    var regionLevel3Name: Any? = null

    @JsonFieldName("regionLevel4")
    var regionLevel4: Int? = null

    @JsonFieldName("regionLevel4Name")
    var regionLevel4Name: Any? = null

    @JsonFieldName("regionLevel5")
    var regionLevel5: Int? = null

    @JsonFieldName("regionLevel5Name")
    var regionLevel5Name: Any? = null

    @JsonFieldName("regionLevel6")
    var regionLevel6: Int? = null

    @JsonFieldName("regionLevel6Name")
    var regionLevel6Name: Any? = null

    @JsonFieldName("regionName")
    var regionName: String? = null

    @JsonFieldName("regionStateProvinceCounty")
    var regionStateProvinceCounty: String? = null

    /**
     * Gson fills this with a new ArrayList of the JSON array's elements; an empty array gives an
     * empty list, not null.
     */
    @JsonFieldName("routeIds")
    var routeIds: ArrayList<Int>? = null

    @JsonFieldName("routeName")
    var routeName: String? = null

    @JsonFieldName("sapCode")
    var sapCode: String? = null

    @JsonFieldName("shippingAddressID")
    var shippingAddressID: String? = null

    @JsonFieldName("shippingAddressType")
    var shippingAddressType: Int? = null

    @JsonFieldName("stateCode")
    var stateCode: String? = null

    @JsonFieldName("stateId")
    var stateId: Int? = null

    @JsonFieldName("stateName")
    var stateName: String? = null

    @JsonFieldName("status")
    var status: Int? = null

    @JsonFieldName("zoneName")
    var zoneName: String? = null

    /**
     * Same exclusion as contactDetails: with a default Gson this list is never filled from a
     * response or written into a request, so callers must set it themselves.
     */
    @NotSerialized
    @JsonFieldName("bankDetails")
    var bankDetails: List<ClientBankDetailsModel>? = null
    /**
     * A JSON boolean here makes parsing throw, since Gson will not read true or false as an Int.
     */
    @JsonFieldName("manuallyMapped")
    var manuallyMapped: Int? = null
    @JsonFieldName("crmId")
    var crmId: Int? = null
}
