package com.selrerel.abt.client_outlet.model

import android.os.Parcelable
import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property defaults to null, so a key absent from the payload leaves its field null. Callers
 * must null-check each field, including the numeric ones.
 */
class AddClientShyamModel : Parcelable {

    @JsonFieldName("outletId") var outletId: String? = null
    @JsonFieldName("cityId") var cityId: Int? = null
    @JsonFieldName("cityName") var cityName: String? = null
    @JsonFieldName("stateId") var stateId: Int? = null
    @JsonFieldName("adminId") var adminId: String? = null
    @JsonFieldName("pincode") var pincode: Int? = null
    /**
     * The key string is spelled "langitude" here and in ShippingAddress. It must stay
     * byte-for-byte as the peer expects, whatever the property is called.
     */
    @JsonFieldName("langitude") var langitude: Double? = null
    @JsonFieldName("latitude") var latitude: Double? = null
    @JsonFieldName("regionLevel1") var regionLevel1: Int? = null
    @JsonFieldName("regionLevel2") var regionLevel2: Int? = null
    @JsonFieldName("regionLevel4") var regionLevel4: Int? = null
    @JsonFieldName("regionLevel6") var regionLevel6: Int? = null
    @JsonFieldName("image") var image: String? = null
    @JsonFieldName("regionLevel1Name") var regionLevel1Name: String? = null
    @JsonFieldName("regionLevel2Name") var regionLevel2Name: String? = null
    @JsonFieldName("regionLevel4Name") var regionLevel4Name: String? = null
    @JsonFieldName("regionLevel6Name") var regionLevel6Name: String? = null
    @JsonFieldName("regionLevel3") var regionLevel3: Int? = null
    @JsonFieldName("regionLevel5") var regionLevel5: Int? = null
    @JsonFieldName("status") var status: Int? = null
    /**
     * This is the only property in this class marked JsonExposed. The nested ContactRequestModel
     * list is handled differently from the plain fields around it.
     */
    @JsonExposed
    @JsonFieldName("contactDetails") var contactDetails: List<ContactRequestModel>? = null
    @JsonFieldName("routeName") var routeName: String? = null

    /**
     * All fields are optional with null defaults, so the data class can be built with no arguments
     * and filled in field by field.
     */
    data class ShippingAddress(
        @JsonFieldName("id") var id: Int? = null,
        @JsonFieldName("outletId") var outletId: String? = null,
        @JsonFieldName("accountName") var accountName: String? = null,
        @JsonFieldName("address1") var address1: String? = null,
        @JsonFieldName("address2") var address2: String? = null,
        @JsonFieldName("contactPerson") var contactPerson: String? = null,
        @JsonFieldName("emailId") var emailId: String? = null,
        @JsonFieldName("gstNumberOfCustomer") var gstNumberOfCustomer: String? = null,
        @JsonFieldName("panNo") var panNo: String? = null,
        @JsonFieldName("phoneNo1") var phoneNo1: String? = null,
        @JsonFieldName("phoneNo2") var phoneNo2: String? = null,
        @JsonFieldName("countryId") var countryId: Int? = null,
        @JsonFieldName("countryName") var countryName: String? = null,
        @JsonFieldName("stateId") var stateId: Int? = null,
        @JsonFieldName("stateName") var stateName: String? = null,
        @JsonFieldName("stateCode") var stateCode: String? = null,
        @JsonFieldName("cityId") var cityId: Int? = null,
        @JsonFieldName("cityName") var cityName: String? = null,
        @JsonFieldName("districtName") var districtName: String? = null,
        @JsonFieldName("pincode") var pincode: Int? = null,
        @JsonFieldName("shippingAddressID") var shippingAddressID: String? = null,
        @JsonFieldName("crmId") var crmId: Int? = null,
        @JsonFieldName("isDefault") var isDefault: Int? = null,
        @JsonFieldName("adminId") var adminId: String? = null,
        @JsonFieldName("regionLevel1") var regionLevel1: Int? = null,
        @JsonFieldName("regionLevel2") var regionLevel2: Int? = null,
        @JsonFieldName("status") var status: Int? = null,
        @JsonFieldName("regionLevel2Name") var regionLevel2Name: String? = null,
        @JsonFieldName("regionLevel1Name") var regionLevel1Name: String? = null,
        @JsonFieldName("regionLevel3") var regionLevel3: Int? = null,
        @JsonFieldName("regionLevel4") var regionLevel4: Int? = null,
        @JsonFieldName("regionLevel4Name") var regionLevel4Name: String? = null,
        @JsonFieldName("regionLevel5") var regionLevel5: Int? = null,
        @JsonFieldName("regionLevel6") var regionLevel6: Int? = null,
        @JsonFieldName("regionLevel6Name") var regionLevel6Name: String? = null,
        @JsonFieldName("sapCode") var sapCode: String? = null,
        @JsonFieldName("houseNumberAndStreet") var houseNumberAndStreet: String? = null,
        @JsonFieldName("panImage") var panImage: String? = null,
        @JsonFieldName("gstImage") var gstImage: String? = null,
        @JsonFieldName("blockName") var blockName: String? = null,
        @JsonFieldName("regionName") var regionName: String? = null,
        @JsonFieldName("zoneName") var zoneName: String? = null,
        @JsonFieldName("latitude") var latitude: Double? = null,
        @JsonFieldName("langitude") var langitude: Double? = null,
        var image: String? = null,
        var geoTagAddress: String? = null,
        var regionStateProvinceCounty: String? = null,
        var manuallyMapped: Int? = null,
        var contactDetails: List<ContactRequestModel>? = null,
        var shippingAddressType: Int? = null,
        var routeIds: ArrayList<Int>? = null,
        var routeName: String? = null
    ): Parcelable {
        // Zero means the parcelled contents hold no file descriptors. If a descriptor-backed field
        // is ever added, this must return the descriptor flag instead.
        override fun describeContents(): Int {
            return 0
        }
    }
}
