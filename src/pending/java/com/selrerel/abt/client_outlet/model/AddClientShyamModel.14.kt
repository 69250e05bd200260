package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import json.JsonIgnored

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the outlet fields sent to and read from JSON, with the JSON key of each property fixed by
 * its JsonFieldName annotation. Every property is nullable and starts as null, so a missing key
 * leaves the field null.
 */
class AddClientShyamModel() : Parcelable {

    @JsonFieldName("outletId")
    var outletId: String? = null

    @JsonFieldName("cityId")
    var cityId: Int? = null

    @JsonFieldName("cityName")
    var cityName: String? = null

    @JsonFieldName("stateId")
    var stateId: Int? = null

    @JsonFieldName("adminId")
    var adminId: String? = null

    @JsonFieldName("pincode")
    var pincode: Int? = null

    /**
     * The JSON key is exactly "langitude", and the property has the same spelling. Renaming the
     * property keeps the wire key only while this annotation stays as it is.
     */
    @JsonFieldName("langitude")
    var langitude: Double? = null

    @JsonFieldName("latitude")
    var latitude: Double? = null

    @JsonFieldName("regionLevel1")
    var regionLevel1: Int? = null

    @JsonFieldName("regionLevel2")
    var regionLevel2: Int? = null

    @JsonFieldName("regionLevel4")
    var regionLevel4: Int? = null

    @JsonFieldName("regionLevel6")
    var regionLevel6: Int? = null

    @JsonFieldName("image")
    var image: String? = null

    @JsonFieldName("regionLevel1Name")
    var regionLevel1Name: String? = null

    @JsonFieldName("regionLevel2Name")
    var regionLevel2Name: String? = null

    @JsonFieldName("regionLevel4Name")
    var regionLevel4Name: String? = null

    @JsonFieldName("regionLevel6Name")
    var regionLevel6Name: String? = null

    @JsonFieldName("regionLevel3")
    var regionLevel3: Int? = null

    @JsonFieldName("regionLevel5")
    var regionLevel5: Int? = null

    @JsonFieldName("status")
    var status: Int? = null

    /**
     * This list is marked JsonIgnored here, while the same field inside ShippingAddress carries no
     * such mark. Do not assume the two are handled the same way when mapping JSON.
     */
    @JsonIgnored
    @JsonFieldName("contactDetails")
    var contactDetails: List<ContactRequestModel>? = null

    @JsonFieldName("routeName")
    var routeName: String? = null

    /**
     * One shipping address of an outlet. It can be passed between Android components as a
     * Parcelable, and its parcel layout is defined by writeToParcel and Creator below.
     */
    class ShippingAddress() : Parcelable {

        @JsonFieldName("id")
        var id: Int? = null

        @JsonFieldName("outletId")
        var outletId: String? = null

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

        @JsonFieldName("gstNumberOfCustomer")
        var gstNumberOfCustomer: String? = null

        @JsonFieldName("panNo")
        var panNo: String? = null

        @JsonFieldName("phoneNo1")
        var phoneNo1: String? = null

        @JsonFieldName("phoneNo2")
        var phoneNo2: String? = null

        @JsonFieldName("countryId")
        var countryId: Int? = null

        @JsonFieldName("countryName")
        var countryName: String? = null

        @JsonFieldName("stateId")
        var stateId: Int? = null

        @JsonFieldName("stateName")
        var stateName: String? = null

        @JsonFieldName("stateCode")
        var stateCode: String? = null

        @JsonFieldName("cityId")
        var cityId: Int? = null

        @JsonFieldName("cityName")
        var cityName: String? = null

        @JsonFieldName("districtName")
        var districtName: String? = null

        @JsonFieldName("pincode")
        var pincode: Int? = null

        @JsonFieldName("shippingAddressID")
        var shippingAddressID: String? = null

        @JsonFieldName("crmId")
        var crmId: Int? = null

        @JsonFieldName("isDefault")
        var isDefault: Int? = null

        @JsonFieldName("adminId")
        var adminId: String? = null

        @JsonFieldName("regionLevel1")
        var regionLevel1: Int? = null

        @JsonFieldName("regionLevel2")
        var regionLevel2: Int? = null

        @JsonFieldName("status")
        var status: Int? = null

        @JsonFieldName("regionLevel2Name")
        var regionLevel2Name: String? = null

        @JsonFieldName("regionLevel1Name")
        var regionLevel1Name: String? = null

        @JsonFieldName("regionLevel3")
        var regionLevel3: Int? = null

        @JsonFieldName("regionLevel4")
        var regionLevel4: Int? = null

        @JsonFieldName("regionLevel4Name")
        var regionLevel4Name: String? = null

        @JsonFieldName("regionLevel5")
        var regionLevel5: Int? = null

        @JsonFieldName("regionLevel6")
        var regionLevel6: Int? = null

        @JsonFieldName("regionLevel6Name")
        var regionLevel6Name: String? = null

        @JsonFieldName("sapCode")
        var sapCode: String? = null

        @JsonFieldName("houseNumberAndStreet")
        var houseNumberAndStreet: String? = null

        @JsonFieldName("panImage")
        var panImage: String? = null

        @JsonFieldName("gstImage")
        var gstImage: String? = null

        @JsonFieldName("blockName")
        var blockName: String? = null

        @JsonFieldName("regionName")
        var regionName: String? = null

        @JsonFieldName("zoneName")
        var zoneName: String? = null

        @JsonFieldName("latitude")
        var latitude: Double? = null

        @JsonFieldName("langitude")
        var langitude: Double? = null

        @JsonFieldName("image")
        var image: String? = null

        @JsonFieldName("geoTagAddress")
        var geoTagAddress: String? = null

        @JsonFieldName("regionStateProvinceCounty")
        var regionStateProvinceCounty: String? = null

        @JsonFieldName("manuallyMapped")
        var manuallyMapped: Int? = null

        @JsonFieldName("contactDetails")
        var contactDetails: List<ContactRequestModel>? = null

        @JsonFieldName("shippingAddressType")
        var shippingAddressType: Int? = null

        @JsonFieldName("routeIds")
        var routeIds: ArrayList<Int>? = null

        @JsonFieldName("routeName")
        var routeName: String? = null

        /**
         * The parameter order here is the order createFromParcel passes its values. Reordering,
         * adding or removing a parameter without changing both the writer and the reader in step
         * will silently shift values into the wrong fields.
         */
        constructor(
            id: Int?,
            outletId: String?,
            accountName: String?,
            address1: String?,
            address2: String?,
            contactPerson: String?,
            emailId: String?,
            gstNumberOfCustomer: String?,
            panNo: String?,
            phoneNo1: String?,
            phoneNo2: String?,
            countryId: Int?,
            countryName: String?,
            stateId: Int?,
            stateName: String?,
            stateCode: String?,
            cityId: Int?,
            cityName: String?,
            districtName: String?,
            pincode: Int?,
            shippingAddressID: String?,
            crmId: Int?,
            isDefault: Int?,
            adminId: String?,
            regionLevel1: Int?,
            regionLevel2: Int?,
            status: Int?,
            regionLevel2Name: String?,
            regionLevel1Name: String?,
            regionLevel3: Int?,
            regionLevel4: Int?,
            regionLevel4Name: String?,
            regionLevel5: Int?,
            regionLevel6: Int?,
            regionLevel6Name: String?,
            sapCode: String?,
            houseNumberAndStreet: String?,
            panImage: String?,
            gstImage: String?,
            blockName: String?,
            regionName: String?,
            zoneName: String?,
            latitude: Double?,
            langitude: Double?,
            image: String?,
            geoTagAddress: String?,
            regionStateProvinceCounty: String?,
            manuallyMapped: Int?,
            contactDetails: List<ContactRequestModel>?,
            shippingAddressType: Int?,
            routeIds: ArrayList<Int>?,
            routeName: String?
        ) : this() {
            // This is a plain copy of each argument into the matching property. The lists are
            // stored as the same references that were passed in.
            this.id = id
            this.outletId = outletId
            this.accountName = accountName
            this.address1 = address1
            this.address2 = address2
            this.contactPerson = contactPerson
            this.emailId = emailId
            this.gstNumberOfCustomer = gstNumberOfCustomer
            this.panNo = panNo
            this.phoneNo1 = phoneNo1
            this.phoneNo2 = phoneNo2
            this.countryId = countryId
            this.countryName = countryName
            this.stateId = stateId
            this.stateName = stateName
            this.stateCode = stateCode
            this.cityId = cityId
            this.cityName = cityName
            this.districtName = districtName
            this.pincode = pincode
            this.shippingAddressID = shippingAddressID
            this.crmId = crmId
            this.isDefault = isDefault
            this.adminId = adminId
            this.regionLevel1 = regionLevel1
            this.regionLevel2 = regionLevel2
            this.status = status
            this.regionLevel2Name = regionLevel2Name
            this.regionLevel1Name = regionLevel1Name
            this.regionLevel3 = regionLevel3
            this.regionLevel4 = regionLevel4
            this.regionLevel4Name = regionLevel4Name
            this.regionLevel5 = regionLevel5
            this.regionLevel6 = regionLevel6
            this.regionLevel6Name = regionLevel6Name
            this.sapCode = sapCode
            this.houseNumberAndStreet = houseNumberAndStreet
            this.panImage = panImage
            this.gstImage = gstImage
            this.blockName = blockName
            this.regionName = regionName
            this.zoneName = zoneName
            this.latitude = latitude
            this.langitude = langitude
            this.image = image
            this.geoTagAddress = geoTagAddress
            this.regionStateProvinceCounty = regionStateProvinceCounty
            this.manuallyMapped = manuallyMapped
            this.contactDetails = contactDetails
            this.shippingAddressType = shippingAddressType
            this.routeIds = routeIds
            this.routeName = routeName
        }

        /**
         * Every field appears in the output, including phone numbers, email, PAN and GST values.
         * Anything that logs this string therefore logs those values too.
         */
        override fun toString(): String {
            return "ShippingAddress(id=$id, outletId=$outletId, accountName=$accountName, address1=$address1, address2=$address2, contactPerson=$contactPerson, emailId=$emailId, gstNumberOfCustomer=$gstNumberOfCustomer, panNo=$panNo, phoneNo1=$phoneNo1, phoneNo2=$phoneNo2, countryId=$countryId, countryName=$countryName, stateId=$stateId, stateName=$stateName, stateCode=$stateCode, cityId=$cityId, cityName=$cityName, districtName=$districtName, pincode=$pincode, shippingAddressID=$shippingAddressID, crmId=$crmId, isDefault=$isDefault, adminId=$adminId, regionLevel1=$regionLevel1, regionLevel2=$regionLevel2, status=$status, regionLevel2Name=$regionLevel2Name, regionLevel1Name=$regionLevel1Name, regionLevel3=$regionLevel3, regionLevel4=$regionLevel4, regionLevel4Name=$regionLevel4Name, regionLevel5=$regionLevel5, regionLevel6=$regionLevel6, regionLevel6Name=$regionLevel6Name, sapCode=$sapCode, houseNumberAndStreet=$houseNumberAndStreet, panImage=$panImage, gstImage=$gstImage, blockName=$blockName, regionName=$regionName, zoneName=$zoneName, latitude=$latitude, langitude=$langitude, image=$image, geoTagAddress=$geoTagAddress, regionStateProvinceCounty=$regionStateProvinceCounty, manuallyMapped=$manuallyMapped, contactDetails=$contactDetails, shippingAddressType=$shippingAddressType, routeIds=$routeIds, routeName=$routeName)"
        }

        /**
         * The parcel is a flat sequence with no field names, so the write order is the format. It
         * must match, item for item, the reads in Creator.createFromParcel and the constructor's
         * parameter order. Strings are written directly, since writeString accepts null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A nullable Int is written as a presence flag followed by the value. For example, id
            // = 7 writes 1, 7, while a null id writes only 0. The reader checks the flag first and
            // reads the value only when the flag is not 0.
            id?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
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
            countryId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(countryName)
            stateId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(stateName)
            parcel.writeString(stateCode)
            cityId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(cityName)
            parcel.writeString(districtName)
            pincode?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(shippingAddressID)
            crmId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            isDefault?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(adminId)
            regionLevel1?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            regionLevel2?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            status?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(regionLevel2Name)
            parcel.writeString(regionLevel1Name)
            regionLevel3?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            regionLevel4?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(regionLevel4Name)
            regionLevel5?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            regionLevel6?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(regionLevel6Name)
            parcel.writeString(sapCode)
            parcel.writeString(houseNumberAndStreet)
            parcel.writeString(panImage)
            parcel.writeString(gstImage)
            parcel.writeString(blockName)
            parcel.writeString(regionName)
            parcel.writeString(zoneName)
            // Doubles use the same flag scheme as the nullable Ints. For example, latitude = 12.5
            // writes the Int 1 and then the Double 12.5, while null writes only the Int 0.
            if (latitude == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                latitude?.let { parcel.writeDouble(it) }
            }
            if (langitude == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                langitude?.let { parcel.writeDouble(it) }
            }
            parcel.writeString(image)
            parcel.writeString(geoTagAddress)
            parcel.writeString(regionStateProvinceCounty)
            manuallyMapped?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            // A list is written as a flag, then its size, then each element. Each
            // ContactRequestModel writes itself here and is read back through
            // ContactRequestModel.CREATOR, so those two must stay symmetric as well. An empty list
            // writes 1, 0 and comes back as an empty list, not null.
            contactDetails?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(parcel, flags)
                }
            } ?: run {
                parcel.writeInt(0)
            }
            shippingAddressType?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            // For example, routeIds = [3, 5] writes 1, 2, 3, 5, and a null list writes only 0.
            routeIds?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (value in it) {
                    parcel.writeInt(value)
                }
            } ?: run {
                parcel.writeInt(0)
            }
            // routeName is the last item written and the last argument read. New fields must be
            // added at the same position on both sides.
            parcel.writeString(routeName)
        }

        /**
         * This rebuilds a ShippingAddress from a parcel produced by writeToParcel above.
         */
        class Creator : android.os.Parcelable.Creator<AddClientShyamModel.ShippingAddress> {
            /**
             * Kotlin evaluates these arguments left to right, so the reads consume the parcel in
             * exactly the order they appear. Each "readInt() == 0" test consumes the presence flag
             * before the value is read.
             */
            override fun createFromParcel(parcel: Parcel): AddClientShyamModel.ShippingAddress {
                // In "if (flag == 0) null else parcel.readInt().let { ... }", the let applies only
                // to the size read in the else branch. A 0 flag therefore yields null without
                // reading a size or any elements.
                return AddClientShyamModel.ShippingAddress(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ContactRequestModel>(size).apply {
                        // The size read just above drives how many contacts are consumed. If it
                        // does not match what the writer emitted, every later field is read from
                        // the wrong position.
                        for (i in 0 until size) {
                            this.add(ContactRequestModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }, if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // Each route id is read as one plain Int, with no per-element flag,
                        // mirroring the writer loop.
                        for (i in 0 until size) {
                            this.add(parcel.readInt())
                        }
                    }
                }, parcel.readString())
            }

            /**
             * This returns an array of the requested length with every slot null, as
             * Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<ShippingAddress?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds document and parent-mapping details for an outlet. All fields are nullable and default
     * to null.
     */
    class ShyamOutletInfo : Parcelable {

        @JsonFieldName("documentType")
        var documentType: Int? = null

        @JsonFieldName("documentTypeId")
        var documentTypeId: Int? = null

        @JsonFieldName("document")
        var document: String? = null

        @JsonFieldName("documentImage")
        var documentImage: String? = null

        @JsonFieldName("parentCode")
        var parentCode: String? = null

        @JsonFieldName("businessDone")
        var businessDone: String? = null

        @JsonFieldName("relatedTo")
        var relatedTo: String? = null

        @JsonFieldName("category")
        var category: String? = null

        @JsonFieldName("parentName")
        var parentName: String? = null

        @JsonFieldName("lastParentCode")
        var lastParentCode: String? = null

        @JsonFieldName("counterPotential")
        var counterPotential: Int? = null

        @JsonFieldName("creditLimit")
        var creditLimit: Double? = null

        @JsonFieldName("technicalSalesMappingCode")
        var technicalSalesMappingCode: String? = null

        @JsonFieldName("technicalSalesMappingCodeName")
        var technicalSalesMappingCodeName: String? = null

        @JsonFieldName("node")
        var node: Int? = null

        @JsonFieldName("enrollmentDate")
        var enrollmentDate: String? = null

        /**
         * Android looks up a static field named CREATOR to unparcel this type. JvmField exposes
         * the property as that field rather than as a getter.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShyamOutletInfo> = Creator()
        }
    }
}
