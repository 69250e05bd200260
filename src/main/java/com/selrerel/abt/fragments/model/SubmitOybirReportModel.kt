/*
 * Holds one report record with its agent, taxpayer, address, contact, payment and visit details,
 * plus a location and an app version. Gson uses the annotations to map JSON keys to the
 * properties. The class also implements Parcelable so a record can travel between Android
 * components. writeToParcel writes the fields one by one, and Creator.createFromParcel reads them
 * back in exactly the same order. A change to the field list must therefore update both methods
 * together.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use before filling in fields from JSON. The data class equality, hashing and copy
 * cover all 29 properties.
 */
data class SubmitOybirReportModel(
        @JsonFieldName("id")
        var id: Int = 0,

        @JsonFieldName("agentId")
        var agentId: String = "",

        @JsonFieldName("agentName")
        var agentName: String = "",

        @JsonFieldName("taxPayerName")
        var taxPayerName: String = "",

        @JsonFieldName("tpHouseNumber")
        var tpHouseNumber: String = "",

        @JsonFieldName("tpStreet")
        var tpStreet: String = "",

        @JsonFieldName("tpStreetCategory")
        var tpStreetCategory: Int = 0,

        @JsonFieldName("tpLgaId")
        var tpLgaId: Int = 0,

        @JsonFieldName("tpLga")
        var tpLga: String = "",

        @JsonFieldName("tpTownId")
        var tpTownId: Int = 0,

        @JsonFieldName("tpTown")
        var tpTown: String = "",

        @JsonFieldName("tpDistrictId")
        var tpDistrictId: Int = 0,

        @JsonFieldName("tpDistrict")
        var tpDistrict: String = "",

        @JsonFieldName("mailId")
        var mailId: String = "",

        @JsonFieldName("firstName")
        var firstName: String = "",

        @JsonFieldName("middleName")
        var middleName: String = "",

        @JsonFieldName("surName")
        var surName: String = "",

        @JsonFieldName("phoneNumber")
        var phoneNumber: String = "",

        @JsonFieldName("revenueCollectionType")
        var revenueCollectionType: Int = 0,

        @JsonFieldName("paymentStatus")
        var paymentStatus: Int = 0,

        @JsonFieldName("amountPaid")
        var amountPaid: Int = 0,

        @JsonFieldName("summaryReport")
        var summaryReport: String = "",

        @JsonFieldName("nextVisitDate")
        var nextVisitDate: String? = null,

        @JsonFieldName("adminId")
        var adminId: String = "",

        @JsonFieldName("longitude")
        var longitude: Double = 0.0,

        @JsonFieldName("latitude")
        var latitude: Double = 0.0,

        @JsonFieldName("previousReportId")
        var previousReportId: Int = 0,

        @JsonFieldName("nextVisitStatus")
        var nextVisitStatus: Int = 0,

        @JsonFieldName("appVersion")
        var appVersion: String = "") : Parcelable {

    // A Parcel has no field names, only positions, so this order is the format. If a field is
    // added after tpStreet, its write must follow the tpStreet write here, and its read must sit
    // in the same slot of createFromParcel. Otherwise every later value, starting with
    // tpStreetCategory, is read from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(agentId)
        parcel.writeString(agentName)
        parcel.writeString(taxPayerName)
        parcel.writeString(tpHouseNumber)
        parcel.writeString(tpStreet)
        parcel.writeInt(tpStreetCategory)
        parcel.writeInt(tpLgaId)
        parcel.writeString(tpLga)
        parcel.writeInt(tpTownId)
        parcel.writeString(tpTown)
        parcel.writeInt(tpDistrictId)
        parcel.writeString(tpDistrict)
        parcel.writeString(mailId)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(surName)
        parcel.writeString(phoneNumber)
        parcel.writeInt(revenueCollectionType)
        parcel.writeInt(paymentStatus)
        parcel.writeInt(amountPaid)
        parcel.writeString(summaryReport)
        // nextVisitDate is the only nullable property, and writeString accepts null, so an absent
        // date survives the round trip as null.
        parcel.writeString(nextVisitDate)
        parcel.writeString(adminId)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeInt(previousReportId)
        parcel.writeInt(nextVisitStatus)
        parcel.writeString(appVersion)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubmitOybirReportModel> {
        /**
         * The arguments are positional and follow the declaration order, which is also the write
         * order. Every string except nextVisitDate is unwrapped with !!, so reading a null there
         * throws NullPointerException. Strings written by writeToParcel from the non-null
         * properties come back non-null.
         */
        override fun createFromParcel(parcel: Parcel): SubmitOybirReportModel {
            return SubmitOybirReportModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null, for example three nulls
         * when size is 3, which the platform fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<SubmitOybirReportModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitOybirReportModel> = Creator()
    }
}
