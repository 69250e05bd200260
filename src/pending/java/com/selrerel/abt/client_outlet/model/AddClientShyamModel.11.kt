package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import json.OptionalField

import android.os.Parcel
import android.os.Parcelable

class AddClientShyamModel() : Parcelable {

    @JsonFieldName("outletId")
    private var outletId: String? = null

    @JsonFieldName("cityId")
    private var cityId: Int? = null

    @JsonFieldName("cityName")
    private var cityName: String? = null;

    @JsonFieldName("stateId")
    private var stateId: Int? = null

    @JsonFieldName("outletType")
    private var outletType: String? = null

    @JsonFieldName("adminId")
    private var adminId: String? = null

    @JsonFieldName("pincode")
    private var pincode: Int? = null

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

    @OptionalField
    @JsonFieldName("contactDetails")
    private var contactDetails: List<ContactRequestModel>? = null

    @JsonFieldName("routeName")
    private var routeName: String? = null

    /**
     * Fields must be read back in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so inserting, removing or reordering a field on one side only shifts every
     * later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        outletId = parcel.readString()
        cityId = parcel.readValue(Int::class.java.classLoader) as? Int
        cityName = parcel.readString()
        stateId = parcel.readValue(Int::class.java.classLoader) as? Int
        outletType = parcel.readString()
        adminId = parcel.readString()
        pincode = parcel.readValue(Int::class.java.classLoader) as? Int
        // The nullable Doubles use readValue/writeValue rather than readDouble, because readValue
        // keeps a null apart from 0.0. A missing coordinate is therefore restored as null and
        // never as the point 0.0.
        langitude = parcel.readValue(Double::class.java.classLoader) as? Double
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        regionLevel1 = parcel.readValue(Int::class.java.classLoader) as? Int
        regionLevel2 = parcel.readValue(Int::class.java.classLoader) as? Int
        regionLevel4 = parcel.readValue(Int::class.java.classLoader) as? Int
        regionLevel6 = parcel.readValue(Int::class.java.classLoader) as? Int
        image = parcel.readString()
        regionLevel1Name = parcel.readString()
        regionLevel2Name = parcel.readString()
        regionLevel4Name = parcel.readString()
        regionLevel6Name = parcel.readString()
        regionLevel3 = parcel.readValue(Int::class.java.classLoader) as? Int
        regionLevel5 = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        // This mirrors writeValue(contactDetails). It only works if each list element is something
        // writeValue can write, and that is decided by ContactRequestModel. The cast is unchecked,
        // so a wrong element type shows up later at the point of use, not here.
        contactDetails = parcel.readValue(ContactRequestModel::class.java.classLoader) as? List<ContactRequestModel>
        routeName = parcel.readString()
    }


    /**
     * This is the single wire format for this class. Every line here has a matching read in the
     * Parcel constructor at the same position, so any change to one side must be made to both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(outletId)
        // writeValue puts a type tag in front of the Int, and writeValue(null) writes a null tag.
        // That is why a null cityId comes back as null, while writeInt would have forced a plain
        // number.
        out.writeValue(cityId)
        out.writeString(cityName)
        out.writeValue(stateId)
        out.writeString(outletType)
        out.writeString(adminId)
        out.writeValue(pincode)
        out.writeValue(langitude)
        out.writeValue(latitude)
        out.writeValue(regionLevel1)
        out.writeValue(regionLevel2)
        out.writeValue(regionLevel4)
        out.writeValue(regionLevel6)
        out.writeString(image)
        out.writeString(regionLevel1Name)
        out.writeString(regionLevel2Name)
        out.writeString(regionLevel4Name)
        out.writeString(regionLevel6Name)
        out.writeValue(regionLevel3)
        out.writeValue(regionLevel5)
        out.writeValue(status)
        // writeValue walks the list and writes each element through the same tagged-value path. A
        // null list round-trips as null, and an empty list comes back as an empty list.
        out.writeValue(contactDetails)
        out.writeString(routeName)
    }

    /**
     * This returns 0 because none of the written fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddClientShyamModel> = Creator()
    }

    class Creator : Parcelable.Creator<AddClientShyamModel> {

        override fun createFromParcel(parcel: Parcel)=AddClientShyamModel(parcel)


          override fun newArray(size: Int): Array<AddClientShyamModel?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Report does its own field-by-field encoding in writeToParcel and Creator.createFromParcel.
     * The nullable Int fields use a presence flag instead of writeValue.
     */
    data class Report(
        @OptionalField
        @JsonFieldName("id")
        var id: Int? = null,
        @OptionalField
        @JsonFieldName("outletType")
        var outletType: Int? = null,
        @OptionalField
        @JsonFieldName("reportId")
        var reportId: Int? = null,
        @OptionalField
        @JsonFieldName("reportType")
        var reportType: Int? = null,
        @OptionalField
        @JsonFieldName("staticReportId")
        var staticReportId: Int? = null,
        @OptionalField
        @JsonFieldName("checkListReportTypeId")
        var checkListReportTypeId: Int? = null,
        @OptionalField
        @JsonFieldName("reportName")
        var reportName: String? = null,
        @OptionalField
        @JsonFieldName("surveyReport")
        var surveyReport: Int? = null,
        @OptionalField
        @JsonFieldName("status")
        var status: Int? = null,
        @OptionalField
        @JsonFieldName("adminId")
        var adminId: String? = null
    ) : Parcelable {

        /**
         * For example, id = 5 writes the ints 1, 5, and id = null writes only 0. The reader has to
         * test the flag before reading the value, or every later field is misaligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable Int is written as a presence flag (0/1) followed by its value
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }

            if (outletType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(outletType!!)
            }

            if (reportId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(reportId!!)
            }
            if (reportType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(reportType!!)
            }

            if (staticReportId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(staticReportId!!)
            }

            if (checkListReportTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(checkListReportTypeId!!)
            }
            parcel.writeString(reportName)

            if (surveyReport == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(surveyReport!!)
            }

            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status!!)
            }
            parcel.writeString(adminId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Report> = Creator()
        }

        class Creator : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel): Report {
                // These arguments are evaluated left to right in constructor-parameter order, so
                // they match the write order: six flagged Ints, reportName, two flagged Ints, then
                // adminId. Reordering the constructor parameters would silently change the decode.
                return Report(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Report?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * ShippingAddress is read through its secondary Parcel constructor, and each positional
     * argument lines up with the same slot in writeToParcel. Adding a primary-constructor
     * parameter means adding both a read at the matching position and a write.
     */
    class ShippingAddress(
        @JsonFieldName("id")
        var id: Int? = null,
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
        @JsonFieldName("status")
        var status: Int? = null,
        @JsonFieldName("regionLevel2Name")
        var regionLevel2Name: String? = null,
        @JsonFieldName("regionLevel1Name")
        var regionLevel1Name: String? = null,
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
        @JsonFieldName("latitude")
        var latitude: Double? = null,
        @JsonFieldName("langitude")
        var langitude: Double? = null,
        @JsonFieldName("image")
        var image: String? = null,
        @JsonFieldName("geoTagAddress")
        var geoTagAddress: String? = null,
        @JsonFieldName("regionStateProvinceCounty")
        var regionStateProvinceCounty: String? = null,
        @JsonFieldName("manuallyMapped")
        var manuallyMapped: Int? = null,
        @OptionalField
        @JsonFieldName("contactDetails")
        var contactDetails: List<ContactRequestModel>? = null,
        @JsonFieldName("shippingAddressType")
        var shippingAddressType: Int? = null,
        @JsonFieldName("routeIds")
        var routeIds: ArrayList<Int>? = null,
        @JsonFieldName("routeName")
        var routeName: String? = null
    ) : Parcelable {
        // The argument order must follow the primary constructor's parameter order exactly,
        // because the reads are positional. Note that regionLevel2Name is read before
        // regionLevel1Name, matching the write side and the parameter list.
        constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            arrayListOf<ContactRequestModel>().apply {
                // This is paired with writeTypedList(contactDetails). When contactDetails was
                // null, writeTypedList writes a -1 count and readTypedList then leaves this list
                // empty, so a null list comes back as an empty one rather than null.
                parcel.readTypedList(this, ContactRequestModel.CREATOR)
            },
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readArrayList(Int::class.java.classLoader) as? ArrayList<Int>,
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(id)
            parcel.writeString(outletId)
            parcel.writeString(accountName)
            parcel.writeString(address1)
            parcel.writeString(address2)
            parcel.writeString(contactPerson)
            parcel.writeString(emailId)
            parcel.writeString(gstNumberOfCustomer)
            parcel.writeString(panNo)
            parcel.writeString(phoneNo1)
            parcel.writeString(phoneNo2)
            parcel.writeValue(countryId)
            parcel.writeString(countryName)
            parcel.writeValue(stateId)
            parcel.writeString(stateName)
            parcel.writeString(stateCode)
            parcel.writeValue(cityId)
            parcel.writeString(cityName)
            parcel.writeString(districtName)
            parcel.writeValue(pincode)
            parcel.writeString(shippingAddressID)
            parcel.writeValue(crmId)
            parcel.writeValue(isDefault)
            parcel.writeString(adminId)
            parcel.writeValue(regionLevel1)
            parcel.writeValue(regionLevel2)
            parcel.writeValue(status)
            parcel.writeString(regionLevel2Name)
            parcel.writeString(regionLevel1Name)
            parcel.writeValue(regionLevel3)
            parcel.writeValue(regionLevel4)
            parcel.writeString(regionLevel4Name)
            parcel.writeValue(regionLevel5)
            parcel.writeValue(regionLevel6)
            parcel.writeString(regionLevel6Name)
            parcel.writeString(sapCode)
            parcel.writeString(houseNumberAndStreet)
            parcel.writeString(panImage)
            parcel.writeString(gstImage)
            parcel.writeString(blockName)
            parcel.writeString(regionName)
            parcel.writeString(zoneName)
            parcel.writeValue(latitude)
            parcel.writeValue(langitude)
            parcel.writeString(image)
            parcel.writeString(geoTagAddress)
            parcel.writeString(regionStateProvinceCounty)
            parcel.writeValue(manuallyMapped)
            // Unlike the outer class, contactDetails here uses the typed-list encoding, which
            // needs ContactRequestModel.CREATOR on the read side. The two classes' parcel layouts
            // for this field are therefore not interchangeable.
            parcel.writeTypedList(contactDetails)
            parcel.writeValue(shippingAddressType)
            // writeList uses the tagged-value encoding for each route id, so a null element inside
            // the list is written as null rather than rejected.
            parcel.writeList(routeIds)
            parcel.writeString(routeName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShippingAddress> = Creator()
        }

        class Creator : Parcelable.Creator<ShippingAddress> {
            override fun createFromParcel(parcel: Parcel): ShippingAddress {
                return ShippingAddress(parcel)
            }

            override fun newArray(size: Int): Array<ShippingAddress?> {
                return arrayOfNulls(size)
            }
        }


    }

}
