package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Outlet location and region fields keyed by JSON name. Every field is nullable with a null
 * default, so a key missing from the payload stays null rather than taking a zero or empty value.
 */
@Parcelize
class AddClientShyamModel() : Parcelable {
    @JsonFieldName("outletId")
    private var outletId: String? = null

    @JsonFieldName("cityId")
    private var cityId: Int? = null

    @JsonFieldName("cityName")
    private var cityName: String? = null

    @JsonFieldName("stateId")
    private var stateId: Int? = null

    @JsonFieldName("adminId")
    private var adminId: String? = null

    @JsonFieldName("pincode")
    private var pincode: Int? = null

    /**
     * The wire key is fixed by the annotation, so renaming the property leaves the JSON key
     * "langitude" unchanged. The billing model uses the same key, and the two must stay in step.
     */
    @JsonFieldName("langitude")
    private var langitude: Double? = null

    @JsonFieldName("latitude")
    private var latitude: Double? = null

    /**
     * Region levels 1 to 6 are stored as ids. Only levels 2, 4 and 6 carry a name here, so levels
     * 1, 3 and 5 have no name to show.
     */
    @JsonFieldName("regionLevel1")
    private var regionLevel1: Int? = null

    @JsonFieldName("regionLevel2")
    private var regionLevel2: Int? = null

    @JsonFieldName("regionLevel4")
    private var regionLevel4: Int? = null

    @JsonFieldName("regionLevel6")
    private var regionLevel6: Int? = null

    @JsonFieldName("image")
    private var image: String? = null

    @JsonFieldName("regionLevel2Name")
    private var regionLevel2Name: String? = null

    @JsonFieldName("regionLevel4Name")
    private var regionLevel4Name: String? = null

    @JsonFieldName("regionLevel6Name")
    private var regionLevel6Name: String? = null

    @JsonFieldName("regionLevel3")
    private var regionLevel3: Int? = null

    @JsonFieldName("regionLevel5")
    private var regionLevel5: Int? = null

    @JsonFieldName("routeName")
    private var routeName: String? = null

    /**
     * Billing address record. Every parameter defaults to null, so an empty instance can be built
     * and filled field by field. As a data class, equality and copy cover every constructor field,
     * including the contact and route lists. Contacts are held in outletContacts but read and
     * written under the key "contactDetails", so a search by key will not find the property name.
     */
    @Parcelize
    data class BillingAddres(
        @JsonFieldName("id")
        var id:Int? = null,
        @JsonFieldName("outletId")
        var outletId: String? = null,
        @JsonFieldName("accountName")
        var accountName: String? = null,
        @JsonFieldName("address1")
        var address1: String? = null,
        @JsonFieldName("address2")
        var address2: String? = null,
        @JsonFieldName("contactPerson")
        var contactPerson: String? = null,
        @JsonFieldName("emailId")
        var emailId: String? = null,
        @JsonFieldName("gstNumberOfCustomer")
        var gstNumberOfCustomer: String? = null,
        @JsonFieldName("panNo")
        var panNo: String? = null,
        @JsonFieldName("phoneNo1")
        var phoneNo1: String? = null,
        @JsonFieldName("phoneNo2")
        var phoneNo2: String? = null,
        @JsonFieldName("countryId")
        var countryId: Int? = null,
        @JsonFieldName("countryName")
        var countryName: String? = null,
        @JsonFieldName("stateId")
        var stateId: Int? = null,
        @JsonFieldName("stateName")
        var stateName: String? = null,
        @JsonFieldName("stateCode")
        var stateCode: String? = null,
        @JsonFieldName("cityId")
        var cityId: Int? = null,
        @JsonFieldName("cityName")
        var cityName: String? = null,
        @JsonFieldName("districtName")
        var districtName: String? = null,
        @JsonFieldName("pincode")
        var pincode: Int? = null,
        @JsonFieldName("shippingAddressID")
        var shippingAddressID: String? = null,
        @JsonFieldName("crmId")
        var crmId: Int? = null,
        @JsonFieldName("isDefault")
        var isDefault: Int? = null,
        @JsonFieldName("adminId")
        var adminId: String? = null,
        @JsonFieldName("regionLevel1")
        var regionLevel1: Int? = null,
        @JsonFieldName("regionLevel2")
        var regionLevel2: Int? = null,
        @JsonFieldName("regionLevel2Name")
        var regionLevel2Name: String? = null,
        @JsonFieldName("regionLevel3")
        var regionLevel3: Int? = null,
        @JsonFieldName("regionLevel4")
        var regionLevel4: Int? = null,
        @JsonFieldName("regionLevel4Name")
        var regionLevel4Name: String? = null,
        @JsonFieldName("regionLevel5")
        var regionLevel5: Int? = null,
        @JsonFieldName("regionLevel6")
        var regionLevel6: Int? = null,
        @JsonFieldName("regionLevel6Name")
        var regionLevel6Name: String? = null,
        @JsonFieldName("sapCode")
        var sapCode: String? = null,
        @JsonFieldName("houseNumberAndStreet")
        var houseNumberAndStreet: String? = null,
        @JsonFieldName("regionStateProvinceCounty")
        var regionStateProvinceCounty: String? = null,
        @JsonFieldName("panImage")
        var panImage: String? = null,
        @JsonFieldName("gstImage")
        var gstImage: String? = null,
        @JsonFieldName("blockName")
        var blockName: String? = null,
        @JsonFieldName("regionName")
        var regionName: String? = null,
        @JsonFieldName("zoneName")
        var zoneName: String? = null,
        @JsonFieldName("geoTagAddress")
        var geoTagAddress: String? = null,
        @JsonFieldName("billingAddressID")
        var billingAddressID: String? = null,
        @JsonFieldName("manuallyMapped")
        var manuallyMapped: Int? = null,
        @JsonFieldName("image")
        var image: String? = null,
        @JsonFieldName("langitude")
        var langitude: Double? = null,
        @JsonFieldName("latitude")
        var latitude: Double? = null,
        @Expose
        @JsonFieldName("contactDetails")
        var outletContacts: List<ContactRequestModel>? = null,
        @JsonFieldName("billingAddressType")
        var billingAddressType: Int? = null,
        @JsonFieldName("routeIds")
        var routeIds: ArrayList<Int>? = null,
        @JsonFieldName("routeName")
        var routeName: String? = null

        ):Parcelable

}
