package com.selrerel.abt.client_outlet.model

import ac.Nested
import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable

/**
 * This is the request body for adding an outlet. Each field is written under the key given in its
 * JsonFieldName, so renaming a property here leaves the wire format unchanged. Changing the
 * annotation string does change it.
 */
class AddClientShyamModel : Parcelable {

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
     * The JSON key is spelled "langitude". The property and the annotation both keep that spelling
     * so the field still matches the key.
     */
    @JsonFieldName("langitude")
    private var langitude: Double? = null
    @JsonFieldName("latitude")
    private var latitude: Double? = null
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
    @JsonFieldName("regionLevel1Name")
    private var regionLevel1Name: String? = null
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
    @JsonFieldName("status")
    private var status: Int? = null


    /**
     * Nested marks this field as a list of objects to be mapped field by field, not as a single
     * value.
     */
    @JsonFieldName("contactDetails")
    @Nested
    private var contactDetails: List<ContactRequestModel>? = null

    @JsonFieldName("routeName")
    private var routeName: String? = null


    /**
     * ShippingAddress is one delivery address of the outlet. Many of its setters are private, so
     * code outside the class can only read those fields. The ones with public setters, such as
     * accountName, address1, countryId, cityId, adminId and blockName, can be filled in from
     * outside before sending.
     */
    class ShippingAddress : Parcelable {

        /**
         * The private setter still leaves the field writable by the JSON mapping inside the class.
         * Callers can read id but cannot assign it.
         */
        @JsonFieldName("id")
        var id: Int? = null
            private set

        @JsonFieldName("outletId")
        var outletId: String? = null
            private set

        @JsonFieldName("accountName")
        var accountName: String? = null

        @JsonFieldName("address1")
        var address1: String? = null

        @JsonFieldName("address2")
        var address2: String? = null

        @JsonFieldName("contactPerson")
        var contactPerson: String? = null


        @JsonFieldName("emailId")
        var emailId: String? = null
            private set

        @JsonFieldName("gstNumberOfCustomer")
        var gstNumberOfCustomer: String? = null
            private set

        @JsonFieldName("panNo")
        var panNo: String? = null
            private set

        @JsonFieldName("phoneNo1")
        var phoneNo1: String? = null
            private set

        @JsonFieldName("phoneNo2")
        var phoneNo2: String? = null
            private set

        @JsonFieldName("countryId")
        var countryId: Int? = null

        @JsonFieldName("countryName")
        var countryName: String? = null

        @JsonFieldName("stateId")
        var stateId: Int? = null
            private set

        @JsonFieldName("stateName")
        var stateName: String? = null
            private set

        @JsonFieldName("stateCode")
        var stateCode: String? = null
            private set

        @JsonFieldName("cityId")
        var cityId: Int? = null

        @JsonFieldName("cityName")
        var cityName: String? = null

        @JsonFieldName("districtName")
        var districtName: String? = null
            private set

        @JsonFieldName("pincode")
        var pincode: Int? = null
            private set

        @JsonFieldName("shippingAddressID")
        var shippingAddressID: String? = null
            private set

        @JsonFieldName("crmId")
        var crmId: Int? = null
            private set

        /**
         * isDefault is an Int flag and not a Boolean. It is matched and hashed by its numeric
         * value.
         */
        @JsonFieldName("isDefault")
        var isDefault: Int? = null
            private set

        @JsonFieldName("adminId")
        var adminId: String? = null

        @JsonFieldName("regionLevel1")
        var regionLevel1: Int? = null
            private set

        @JsonFieldName("regionLevel2")
        var regionLevel2: Int? = null
            private set

        @JsonFieldName("status")
        var status: Int? = null
            private set

        @JsonFieldName("regionLevel2Name")
        var regionLevel2Name: String? = null
            private set

        @JsonFieldName("regionLevel1Name")
        var regionLevel1Name: String? = null
            private set

        @JsonFieldName("regionLevel3")
        var regionLevel3: Int? = null
            private set

        @JsonFieldName("regionLevel4")
        var regionLevel4: Int? = null
            private set

        @JsonFieldName("regionLevel4Name")
        var regionLevel4Name: String? = null
            private set

        @JsonFieldName("regionLevel5")
        var regionLevel5: Int? = null
            private set

        @JsonFieldName("regionLevel6")
        var regionLevel6: Int? = null
            private set

        @JsonFieldName("regionLevel6Name")
        var regionLevel6Name: String? = null
            private set

        @JsonFieldName("sapCode")
        var sapCode: String? = null
            private set

        @JsonFieldName("houseNumberAndStreet")
        var houseNumberAndStreet: String? = null
            private set

        @JsonFieldName("panImage")
        var panImage: String? = null
            private set

        @JsonFieldName("gstImage")
        var gstImage: String? = null
            private set

        @JsonFieldName("blockName")
        var blockName: String? = null


        @JsonFieldName("regionName")
        var regionName: String? = null
            private set

        @JsonFieldName("zoneName")
        var zoneName: String? = null
            private set

        /**
         * The coordinates are nullable Doubles. A missing location stays null and is never turned
         * into 0.0, so an address with no position never matches one at 0.0, 0.0.
         */
        @JsonFieldName("latitude")
        var latitude: Double? = null
            private set

        @JsonFieldName("langitude")
        var langitude: Double? = null
            private set


        /**
         * This is value equality across every mapped field and no subset of them. Two addresses
         * with the same id but different text still differ. When a field is added or removed,
         * change this method and hashCode together.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            // The `is` check also accepts subclasses of ShippingAddress. It is false for null, so
            // `o` can be read as a ShippingAddress below without a cast.
            if (o !is ShippingAddress) return false

            // Nullable fields compare with ==, so two nulls match, and null never matches a value.
            if (id != o.id) return false
            if (outletId != o.outletId) return false
            if (accountName != o.accountName) return false
            if (address1 != o.address1) return false
            if (address2 != o.address2) return false
            if (contactPerson != o.contactPerson) return false
            if (emailId != o.emailId) return false
            if (gstNumberOfCustomer != o.gstNumberOfCustomer) return false
            if (panNo != o.panNo) return false
            if (phoneNo1 != o.phoneNo1) return false
            if (phoneNo2 != o.phoneNo2) return false
            if (countryId != o.countryId) return false
            if (countryName != o.countryName) return false
            if (stateId != o.stateId) return false
            if (stateName != o.stateName) return false
            if (stateCode != o.stateCode) return false
            if (cityId != o.cityId) return false
            if (cityName != o.cityName) return false
            if (districtName != o.districtName) return false
            if (pincode != o.pincode) return false
            if (shippingAddressID != o.shippingAddressID) return false
            if (crmId != o.crmId) return false
            if (isDefault != o.isDefault) return false
            if (adminId != o.adminId) return false
            if (regionLevel1 != o.regionLevel1) return false
            if (regionLevel2 != o.regionLevel2) return false
            if (status != o.status) return false
            if (regionLevel2Name != o.regionLevel2Name) return false
            if (regionLevel1Name != o.regionLevel1Name) return false
            if (regionLevel3 != o.regionLevel3) return false
            if (regionLevel4 != o.regionLevel4) return false
            if (regionLevel4Name != o.regionLevel4Name) return false
            if (regionLevel5 != o.regionLevel5) return false
            if (regionLevel6 != o.regionLevel6) return false
            if (regionLevel6Name != o.regionLevel6Name) return false
            if (sapCode != o.sapCode) return false
            if (houseNumberAndStreet != o.houseNumberAndStreet) return false
            if (panImage != o.panImage) return false
            if (gstImage != o.gstImage) return false
            if (blockName != o.blockName) return false
            if (regionName != o.regionName) return false
            if (zoneName != o.zoneName) return false
            if (latitude != o.latitude) return false
            if (langitude != o.langitude) return false
            if (image != o.image) return false
            if (geoTagAddress != o.geoTagAddress) return false
            if (regionStateProvinceCounty != o.regionStateProvinceCounty) return false
            if (manuallyMapped != o.manuallyMapped) return false
            // Lists compare element by element and in order. The same contacts in a different
            // order are not equal.
            if (contactDetails != o.contactDetails) return false
            if (shippingAddressType != o.shippingAddressType) return false
            if (routeIds != o.routeIds) return false
            return routeName == o.routeName
        }

        /**
         * This must stay in step with equals. Every field compared there is mixed in here, in the
         * same order. Two addresses that are equal therefore always hash alike, which HashMap and
         * HashSet lookups depend on.
         */
        override fun hashCode(): Int {
            // A null field contributes 0, so an address with every field null hashes to 0.
            var result = id?.hashCode() ?: 0
            // Each step multiplies the running total by 31 and adds the next field's hash, so
            // field order changes the result. For example, id = 5 and outletId = null give 31 * 5
            // + 0 = 155 after this line. Overflow wraps silently, as Int arithmetic does.
            result = 31 * result + (outletId?.hashCode() ?: 0)
            result = 31 * result + (accountName?.hashCode() ?: 0)
            result = 31 * result + (address1?.hashCode() ?: 0)
            result = 31 * result + (address2?.hashCode() ?: 0)
            result = 31 * result + (contactPerson?.hashCode() ?: 0)
            result = 31 * result + (emailId?.hashCode() ?: 0)
            result = 31 * result + (gstNumberOfCustomer?.hashCode() ?: 0)
            result = 31 * result + (panNo?.hashCode() ?: 0)
            result = 31 * result + (phoneNo1?.hashCode() ?: 0)
            result = 31 * result + (phoneNo2?.hashCode() ?: 0)
            result = 31 * result + (countryId?.hashCode() ?: 0)
            result = 31 * result + (countryName?.hashCode() ?: 0)
            result = 31 * result + (stateId?.hashCode() ?: 0)
            result = 31 * result + (stateName?.hashCode() ?: 0)
            result = 31 * result + (stateCode?.hashCode() ?: 0)
            result = 31 * result + (cityId?.hashCode() ?: 0)
            result = 31 * result + (cityName?.hashCode() ?: 0)
            result = 31 * result + (districtName?.hashCode() ?: 0)
            result = 31 * result + (pincode?.hashCode() ?: 0)
            result = 31 * result + (shippingAddressID?.hashCode() ?: 0)
            result = 31 * result + (crmId?.hashCode() ?: 0)
            result = 31 * result + (isDefault?.hashCode() ?: 0)
            result = 31 * result + (adminId?.hashCode() ?: 0)
            result = 31 * result + (regionLevel1?.hashCode() ?: 0)
            result = 31 * result + (regionLevel2?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (regionLevel2Name?.hashCode() ?: 0)
            result = 31 * result + (regionLevel1Name?.hashCode() ?: 0)
            result = 31 * result + (regionLevel3?.hashCode() ?: 0)
            result = 31 * result + (regionLevel4?.hashCode() ?: 0)
            result = 31 * result + (regionLevel4Name?.hashCode() ?: 0)
            result = 31 * result + (regionLevel5?.hashCode() ?: 0)
            result = 31 * result + (regionLevel6?.hashCode() ?: 0)
            result = 31 * result + (regionLevel6Name?.hashCode() ?: 0)
            result = 31 * result + (sapCode?.hashCode() ?: 0)
            result = 31 * result + (houseNumberAndStreet?.hashCode() ?: 0)
            result = 31 * result + (panImage?.hashCode() ?: 0)
            result = 31 * result + (gstImage?.hashCode() ?: 0)
            result = 31 * result + (blockName?.hashCode() ?: 0)
            result = 31 * result + (regionName?.hashCode() ?: 0)
            result = 31 * result + (zoneName?.hashCode() ?: 0)
            result = 31 * result + (latitude?.hashCode() ?: 0)
            result = 31 * result + (langitude?.hashCode() ?: 0)
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + (geoTagAddress?.hashCode() ?: 0)
            result =
                31 * result + (regionStateProvinceCounty?.hashCode() ?: 0)
            // manuallyMapped is folded in by its own Int value rather than through hashCode(). For
            // an Int the two give the same number, so the result matches equals either way. A null
            // value counts as 0, like every other field.
            result = 31 * result +(manuallyMapped ?: 0)
            result = 31 * result + (contactDetails?.hashCode() ?: 0)
            // shippingAddressType is mixed in the same way as manuallyMapped: its Int value is
            // used directly, and null counts as 0.
            result = 31 * result +(shippingAddressType ?: 0)
            result = 31 * result + (routeIds?.hashCode() ?: 0)
            result = 31 * result + (routeName?.hashCode() ?: 0)
            return result
        }

    }
}
