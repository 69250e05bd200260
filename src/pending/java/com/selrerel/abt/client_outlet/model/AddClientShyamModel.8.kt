package com.selrerel.abt.client_outlet.model

import json.ChildList
import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcel
import android.os.Parcelable

class AddClientShyamModel  : Parcelable {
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

    @JsonFieldName("routeName")
    var routeName: String? = null

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(outletId)
        if (cityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cityId?.let { dest.writeInt(it) }
        }
        dest.writeString(cityName)
        if (stateId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stateId?.let { dest.writeInt(it) }
        }
        dest.writeString(adminId)
        if (pincode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pincode?.let { dest.writeInt(it) }
        }
        if (langitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The coordinate is written as a double after an int flag, and latitude directly below
            // follows the same scheme.
            langitude?.let { dest.writeDouble(it) }
        }
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            latitude?.let { dest.writeDouble(it) }
        }
        if (regionLevel1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regionLevel1?.let { dest.writeInt(it) }
        }
        if (regionLevel2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regionLevel2?.let { dest.writeInt(it) }
        }
        if (regionLevel4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regionLevel4?.let { dest.writeInt(it) }
        }
        if (regionLevel6 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regionLevel6?.let { dest.writeInt(it) }
        }
        // The strings are written without a flag because writeString already encodes null.
        dest.writeString(image)
        dest.writeString(regionLevel2Name)
        dest.writeString(regionLevel4Name)
        dest.writeString(regionLevel6Name)
        // regionLevel3 and regionLevel5 are written after the name strings, not next to the other
        // region levels. Any reader must follow this order.
        if (regionLevel3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regionLevel3?.let { dest.writeInt(it) }
        }
        if (regionLevel5 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regionLevel5?.let { dest.writeInt(it) }
        }
        dest.writeString(routeName)
    }


    /**
     * This is an address record exchanged as JSON and passed between Android components as a
     * Parcelable. Its parcel format is defined jointly by the Parcel constructor and
     * writeToParcel.
     */
    class BillingAddres : Parcelable {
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

        var crmId: Int? = null

        @JsonFieldName("isDefault")
        var isDefault: Int? = null

        var adminId: String? = null

        @JsonFieldName("regionLevel1")
        var regionLevel1: Int? = null

        @JsonFieldName("regionLevel2")
        var regionLevel2: Int? = null

        @JsonFieldName("regionLevel2Name")
        var regionLevel2Name: String? = null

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

        @JsonFieldName("regionStateProvinceCounty")
        var regionStateProvinceCounty: String? = null

        @JsonFieldName("panImage")
        var panImage: String? = null

        @JsonFieldName("gstImage")
        var gstImage: String? = null

        var blockName: String? = null

        @JsonFieldName("regionName")
        var regionName: String? = null

        @JsonFieldName("zoneName")
        var zoneName: String? = null

        @JsonFieldName("geoTagAddress")
        var geoTagAddress: String? = null

        var billingAddressID: String? = null

        @JsonFieldName("manuallyMapped")
        var manuallyMapped: Int? = null

        @JsonFieldName("image")
        var image: String? = null

        @JsonFieldName("langitude")
        var langitude: Double? = null

        @JsonFieldName("latitude")
        var latitude: Double? = null

        @ChildList
        @JsonFieldName("contactDetails")
        var outletContacts: List<ContactRequestModel>? = null

        var billingAddressType: Int? = null

        @JsonFieldName("routeIds")
        var routeIds: ArrayList<Int>? = null

        @JsonFieldName("routeName")
        var routeName: String? = null



        /**
         * This rebuilds an instance from a parcel made by writeToParcel below. Every nullable
         * number is a presence int followed by the value only when the flag is non-zero.
         */
        constructor(`in`: Parcel) {
            // Any non-zero flag counts as present, but writeToParcel only ever emits 0 or 1.
            id = if (`in`.readInt() == 0) null  else `in`.readInt()
            outletId = `in`.readString()
            accountName = `in`.readString()
            address1 = `in`.readString()
            address2 = `in`.readString()
            contactPerson = `in`.readString()
            emailId = `in`.readString()
            gstNumberOfCustomer = `in`.readString()
            panNo = `in`.readString()
            phoneNo1 = `in`.readString()
            phoneNo2 = `in`.readString()
            countryId = if (`in`.readInt() == 0) null  else `in`.readInt()
            countryName = `in`.readString()
            stateId = if (`in`.readInt() == 0) null  else `in`.readInt()
            stateName = `in`.readString()
            stateCode = `in`.readString()
            cityId = if (`in`.readInt() == 0) null  else `in`.readInt()
            cityName = `in`.readString()
            districtName = `in`.readString()
            pincode = if (`in`.readInt() == 0) null  else `in`.readInt()
            shippingAddressID = `in`.readString()
            crmId = if (`in`.readInt() == 0) null  else `in`.readInt()
            isDefault = if (`in`.readInt() == 0) null  else `in`.readInt()
            adminId = `in`.readString()
            regionLevel1 = if (`in`.readInt() == 0) null  else `in`.readInt()
            regionLevel2 = if (`in`.readInt() == 0) null  else `in`.readInt()
            regionLevel2Name = `in`.readString()
            regionLevel3 = if (`in`.readInt() == 0) null  else `in`.readInt()
            regionLevel4 = if (`in`.readInt() == 0) null  else `in`.readInt()
            regionLevel4Name = `in`.readString()
            regionLevel5 = if (`in`.readInt() == 0) null  else `in`.readInt()
            regionLevel6 = if (`in`.readInt() == 0) null  else `in`.readInt()
            regionLevel6Name = `in`.readString()
            sapCode = `in`.readString()
            houseNumberAndStreet = `in`.readString()
            regionStateProvinceCounty = `in`.readString()
            panImage = `in`.readString()
            gstImage = `in`.readString()
            blockName = `in`.readString()
            regionName = `in`.readString()
            zoneName = `in`.readString()
            geoTagAddress = `in`.readString()
            billingAddressID = `in`.readString()
            manuallyMapped = if (`in`.readInt() == 0) null  else `in`.readInt()
            image = `in`.readString()
            // The flag is an int while the payload is a double, so the reader must call readDouble
            // here and not readInt.
            langitude = if (`in`.readInt() == 0) null  else `in`.readDouble()
            latitude = if (`in`.readInt() == 0) null  else `in`.readDouble()
            // The reader must consume fields in exactly the order writeToParcel emits them,
            // because a Parcel holds no field names. Adding, removing or moving one field on only
            // one side shifts every later read onto the wrong bytes.
            if (`in`.readInt() == 0) {
                outletContacts = null
            } else {
                // The count comes from the parcel and is used as the list capacity, so a negative
                // count makes the ArrayList constructor throw IllegalArgumentException. A count of
                // 0 gives an empty list, which stays distinct from null because the presence flag
                // was 1.
                val outletContactsSize: Int = `in`.readInt()
                val outletContactsList = ArrayList<ContactRequestModel>(outletContactsSize)
                for (i in 0 until outletContactsSize) {
                    // Entries are stored inline with no type tag, so they are read back through
                    // ContactRequestModel.CREATOR. This only works while ContactRequestModel's own
                    // read and write stay symmetric.
                    outletContactsList.add(ContactRequestModel.CREATOR.createFromParcel(`in`))
                }
                outletContacts = outletContactsList
            }
            billingAddressType = if (`in`.readInt() == 0) null  else `in`.readInt()
            if (`in`.readInt() == 0) {
                routeIds = null
            } else {
                // Layout is flag, count, then one int per id. For example, [3, 7] is written as 1,
                // 2, 3, 7, and null is written as a single 0.
                val routeIdsSize: Int = `in`.readInt()
                val routeIdsList = ArrayList<Int>(routeIdsSize)
                for (i in 0 until routeIdsSize) {
                    routeIdsList.add(`in`.readInt())
                }
                routeIds = routeIdsList
            }
            routeName = `in`.readString()
        }

        /**
         * The no-argument constructor leaves every field null, for callers that set fields after
         * construction.
         */
        constructor() {}

        override fun toString(): String {
            return "BillingAddres(" +
                    "id=" + id +
                    ", outletId=" + outletId +
                    ", accountName=" + accountName +
                    ", address1=" + address1 +
                    ", address2=" + address2 +
                    ", contactPerson=" + contactPerson +
                    ", emailId=" + emailId +
                    ", gstNumberOfCustomer=" + gstNumberOfCustomer +
                    ", panNo=" + panNo +
                    ", phoneNo1=" + phoneNo1 +
                    ", phoneNo2=" + phoneNo2 +
                    ", countryId=" + countryId +
                    ", countryName=" + countryName +
                    ", stateId=" + stateId +
                    ", stateName=" + stateName +
                    ", stateCode=" + stateCode +
                    ", cityId=" + cityId +
                    ", cityName=" + cityName +
                    ", districtName=" + districtName +
                    ", pincode=" + pincode +
                    ", shippingAddressID=" + shippingAddressID +
                    ", crmId=" + crmId +
                    ", isDefault=" + isDefault +
                    ", adminId=" + adminId +
                    ", regionLevel1=" + regionLevel1 +
                    ", regionLevel2=" + regionLevel2 +
                    ", regionLevel2Name=" + regionLevel2Name +
                    ", regionLevel3=" + regionLevel3 +
                    ", regionLevel4=" + regionLevel4 +
                    ", regionLevel4Name=" + regionLevel4Name +
                    ", regionLevel5=" + regionLevel5 +
                    ", regionLevel6=" + regionLevel6 +
                    ", regionLevel6Name=" + regionLevel6Name +
                    ", sapCode=" + sapCode +
                    ", houseNumberAndStreet=" + houseNumberAndStreet +
                    ", regionStateProvinceCounty=" + regionStateProvinceCounty +
                    ", panImage=" + panImage +
                    ", gstImage=" + gstImage +
                    ", blockName=" + blockName +
                    ", regionName=" + regionName +
                    ", zoneName=" + zoneName +
                    ", geoTagAddress=" + geoTagAddress +
                    ", billingAddressID=" + billingAddressID +
                    ", manuallyMapped=" + manuallyMapped +
                    ", image=" + image +
                    ", langitude=" + langitude +
                    ", latitude=" + latitude +
                    ", outletContacts=" + outletContacts +
                    ", billingAddressType=" + billingAddressType +
                    ", routeIds=" + routeIds +
                    ", routeName=" + routeName +
                    ")"
        }

        /**
         * Returning 0 declares that no file descriptors are carried in the parcel.
         */
        override fun describeContents(): Int {
           return 0
        }

        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Every nullable Int or Double costs one extra int for the flag. For example, a null
            // id writes 0, while id = 5 writes 1, 5.
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                id?.let { dest.writeInt(it) }
            }
            dest.writeString(outletId)
            dest.writeString(accountName)
            dest.writeString(address1)
            dest.writeString(address2)
            dest.writeString(contactPerson)
            dest.writeString(emailId)
            dest.writeString(gstNumberOfCustomer)
            dest.writeString(panNo)
            dest.writeString(phoneNo1)
            dest.writeString(phoneNo2)
            if (countryId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                countryId?.let { dest.writeInt(it) }
            }
            dest.writeString(countryName)
            if (stateId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                stateId?.let { dest.writeInt(it) }
            }
            dest.writeString(stateName)
            dest.writeString(stateCode)
            if (cityId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                cityId?.let { dest.writeInt(it) }
            }
            dest.writeString(cityName)
            dest.writeString(districtName)
            if (pincode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                pincode?.let { dest.writeInt(it) }
            }
            dest.writeString(shippingAddressID)
            if (crmId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                crmId?.let { dest.writeInt(it) }
            }
            if (isDefault == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                isDefault?.let { dest.writeInt(it) }
            }
            dest.writeString(adminId)
            if (regionLevel1 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                regionLevel1?.let { dest.writeInt(it) }
            }
            if (regionLevel2 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                regionLevel2?.let { dest.writeInt(it) }
            }
            dest.writeString(regionLevel2Name)
            if (regionLevel3 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                regionLevel3?.let { dest.writeInt(it) }
            }
            if (regionLevel4 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                regionLevel4?.let { dest.writeInt(it) }
            }
            dest.writeString(regionLevel4Name)
            if (regionLevel5 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                regionLevel5?.let { dest.writeInt(it) }
            }
            if (regionLevel6 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                regionLevel6?.let { dest.writeInt(it) }
            }
            dest.writeString(regionLevel6Name)
            dest.writeString(sapCode)
            dest.writeString(houseNumberAndStreet)
            dest.writeString(regionStateProvinceCounty)
            dest.writeString(panImage)
            dest.writeString(gstImage)
            dest.writeString(blockName)
            dest.writeString(regionName)
            dest.writeString(zoneName)
            dest.writeString(geoTagAddress)
            dest.writeString(billingAddressID)
            if (manuallyMapped == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                manuallyMapped?.let { dest.writeInt(it) }
            }
            dest.writeString(image)
            if (langitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The double payload follows an int flag, and the constructor reads it back with
                // readDouble.
                langitude?.let { dest.writeDouble(it) }
            }
            if (latitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                latitude?.let { dest.writeDouble(it) }
            }
            // A null list writes only 0, while a non-null list writes 1, then the size, then each
            // contact in place. An empty list therefore writes 1, 0, and it reads back as empty
            // rather than null.
            if (outletContacts == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size must come before the elements because the reader preallocates and loops
                // on it.
                dest.writeInt(outletContacts!!.size)
                for (j in outletContacts!!.indices) {
                    // Each contact writes its fields directly into this parcel with no class
                    // header. The reader depends on the element type being fixed as
                    // ContactRequestModel.
                    outletContacts!!.get(j).writeToParcel(dest, flags)
                }
            }
            if (billingAddressType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                billingAddressType?.let { dest.writeInt(it) }
            }
            // This must mirror the routeIds read in the Parcel constructor, which expects the
            // flag, the count and then the ints.
            if (routeIds == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(routeIds!!.size)
                for (j in routeIds!!.indices) {
                    // The ints are written unboxed, so a null element inside the list would throw
                    // here. Only the list itself may be null.
                    dest.writeInt(routeIds!!.get(j).toInt())
                }
            }

            // routeName is the last field, so new fields can be appended after it on both sides
            // together.
            dest.writeString(routeName)

        }

        /**
         * Android looks up a static field named CREATOR to rebuild Parcelable objects. This class
         * supplies that field.
         */
        class Creator : Parcelable.Creator<BillingAddres> {
            override fun createFromParcel(`in`: Parcel): BillingAddres {
                return BillingAddres(`in`)
            }

            /**
             * The array starts with all entries null, and Android fills it in.
             */
            override fun newArray(size: Int): Array<BillingAddres?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BillingAddres> = Creator()
        }
    }


    /**
     * This is one contact entry, nested inside BillingAddres.outletContacts and written inline
     * within that parcel.
     */
    class ContactRequestModel : Parcelable{
        @JsonFieldName("id")
        var id: Int? = null

        @JsonFieldName("outletId")
        var outletId: String? = null

        @JsonFieldName("addressId")
        var addressId: String? = null

        @JsonFieldName("name")
        var name: String? = null

        @JsonFieldName("emailId")
        var emailId: String? = null

        @JsonFieldName("cellNo")
        var cellNo: String? = null

        @JsonFieldName("phoneNo")
        var phoneNo: String? = null

        @JsonFieldName("designation")
        var designation: String? = null

        @JsonFieldName("typeContact")
        var typeContact: Int? = null

        @JsonFieldName("contactId")
        var contactId: String? = null

        constructor(
            id: Int?,
            outletId: String?,
            addressId: String?,
            name: String?,
            emailId: String?,
            cellNo: String?,
            phoneNo: String?,
            designation: String?,
            typeContact: Int?,
            contactId: String?
        ) {
            this.id = id
            this.outletId = outletId
            this.addressId = addressId
            this.name = name
            this.emailId = emailId
            this.cellNo = cellNo
            this.phoneNo = phoneNo
            this.designation = designation
            this.typeContact = typeContact
            this.contactId = contactId
        }

        /**
         * Unlike BillingAddres, this class uses readValue and writeValue for the two Int fields.
         * Parcel tags each value with its own type and encodes null itself, so no separate
         * presence flag is written. The reads here must stay in the same order as writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()
        ) {
        }

        /**
         * The no-argument constructor leaves every field null, for callers that fill fields one by
         * one.
         */
        constructor()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue writes a type tag before the int, or a null marker when id is null. That
            // is why the reader uses readValue with a safe cast instead of readInt.
            parcel.writeValue(id)
            parcel.writeString(outletId)
            parcel.writeString(addressId)
            parcel.writeString(name)
            parcel.writeString(emailId)
            parcel.writeString(cellNo)
            parcel.writeString(phoneNo)
            parcel.writeString(designation)
            // The same tagged encoding as id is used here, and its position must match the ninth
            // constructor argument.
            parcel.writeValue(typeContact)
            parcel.writeString(contactId)
        }

        class Creator : Parcelable.Creator<ContactRequestModel> {
            override fun createFromParcel(parcel: Parcel): ContactRequestModel {
                return ContactRequestModel(parcel)
            }

            override fun newArray(size: Int): Array<ContactRequestModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        override fun describeContents(): Int {
          return 0
        }

        override fun toString(): String {
            return "ContactRequestModel(outletId='$outletId', addressId='$addressId', name=$name, emailId='$emailId', cellNo='$cellNo', phoneNo=$phoneNo, designation=$designation, typeContact=null)"
        }
    }




}
