/*
 * Carries every field of a town hall report with a default, so Kotlin also emits a no-argument
 * constructor and Gson builds through it: keys absent from a reply keep their defaults, which are
 * empty strings, zeros, or null for nextVisitDate and previousReportId. Equality, hashing and copy
 * come from the data class and cover all fields. To cross between screens, the whole object
 * travels as one JSON string, written by writeToParcel and read back by the CREATOR companion, so
 * the parcel layout follows the field list with no hand-kept order.
 */
package com.selrerel.abt.fragments.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * One town hall report: the body the form submits, a row of the next-visit list, and the report
 * handed back to the form (as a Parcelable, parceled as its JSON) to be filled in again.
 */
data class SubmitTownHallReportModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("agentId")
    var agentId: String = "",
    @SerializedName("agentName")
    var agentName: String = "",
    @SerializedName("adminId")
    var adminId: String = "",
    @SerializedName("clientTitle")
    var clientTitle: String = "",
    @SerializedName("clientFirstName")
    var clientFirstName: String = "",
    @SerializedName("clientMiddleName")
    var clientMiddleName: String = "",
    @SerializedName("clientLastName")
    var clientLastName: String = "",
    @SerializedName("clientMailId")
    var clientMailId: String = "",
    @SerializedName("clientPhoneNumber")
    var clientPhoneNumber: String = "",
    @SerializedName("clientHouseNumber")
    var clientHouseNumber: String = "",
    @SerializedName("clientStreet")
    var clientStreet: String = "",
    @SerializedName("clientStreetCategory")
    var clientStreetCategory: Int = 0,
    @SerializedName("clientLgaId")
    var clientLgaId: Int = 0,
    @SerializedName("clientLga")
    var clientLga: String = "",
    @SerializedName("clientDistrictId")
    var clientDistrictId: Int = 0,
    @SerializedName("clientDistrict")
    var clientDistrict: String = "",
    @SerializedName("clientTownId")
    var clientTownId: Int = 0,
    @SerializedName("clientTown")
    var clientTown: String = "",
    @SerializedName("propertyType")
    var propertyType: Int = 0,
    @SerializedName("propertyUsage")
    var propertyUsage: String = "",
    @SerializedName("commercialUsageType")
    var commercialUsageType: Int = 0,
    @SerializedName("propertyTitle")
    var propertyTitle: String = "",
    @SerializedName("deedRegistration")
    var deedRegistration: Int = 0,
    @SerializedName("clientAddressSameAsPropertyAddress")
    var clientAddressSameAsPropertyAddress: Int = 0,
    @SerializedName("propertyHouseNumber")
    var propertyHouseNumber: String = "",
    @SerializedName("propertyStreet")
    var propertyStreet: String = "",
    @SerializedName("propertyStreetCategory")
    var propertyStreetCategory: Int = 0,
    @SerializedName("propertyLgaId")
    var propertyLgaId: Int = 0,
    @SerializedName("propertyLga")
    var propertyLga: String = "",
    @SerializedName("propertyDistrictId")
    var propertyDistrictId: Int = 0,
    @SerializedName("propertyDistrict")
    var propertyDistrict: String = "",
    @SerializedName("propertyTownId")
    var propertyTownId: Int = 0,
    @SerializedName("propertyTown")
    var propertyTown: String = "",
    @SerializedName("existBuilding")
    var existBuilding: Int = 0,
    @SerializedName("buildingApproval")
    var buildingApproval: Int = 0,
    @SerializedName("noticesServed")
    var noticesServed: String = "",
    @SerializedName("propertyPic")
    var propertyPic: String = "",
    @SerializedName("sectorId")
    var sectorId: String = "",
    @SerializedName("gpsLat")
    var gpsLat: Double = 0.0,
    @SerializedName("gpsLong")
    var gpsLong: Double = 0.0,
    @SerializedName("billingArea")
    var billingArea: String = "",
    @SerializedName("landArea")
    var landArea: Double = 0.0,
    @SerializedName("propertyClass")
    var propertyClass: Int = 0,
    @SerializedName("storyBuilding")
    var storyBuilding: Int = 0,
    @SerializedName("numberOfFloors")
    var numberOfFloors: Int = 0,
    @SerializedName("numberOfBuildings")
    var numberOfBuildings: Int = 0,
    @SerializedName("buildingOccupied")
    var buildingOccupied: Int = 0,
    @SerializedName("waterSupply")
    var waterSupply: Int = 0,
    @SerializedName("electricity")
    var electricity: Int = 0,
    @SerializedName("refuse")
    var refuse: Int = 0,
    @SerializedName("gateHouse")
    var gateHouse: Int = 0,
    @SerializedName("frontAdvert")
    var frontAdvert: Int = 0,
    @SerializedName("mast")
    var mast: Int = 0,
    @SerializedName("otherServices")
    var otherServices: String = "",
    @SerializedName("amountPaid")
    var amountPaid: Int = 0,
    @SerializedName("summaryReport")
    var summaryReport: String = "",
    @SerializedName("nextVisitDate")
    var nextVisitDate: String? = null,
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("appVersion")
    var appVersion: String = "",
    @SerializedName("previousReportId")
    var previousReportId: Int? = null
) : Parcelable {

    // Writes nothing but the JSON text and ignores flags; a field added to the constructor is
    // carried automatically because Gson reads fields by reflection.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A default Gson leaves out null members, so a report with nextVisitDate null writes no
        // nextVisitDate key, and reading it back keeps the null default. Example: id 12 and
        // amountPaid 500 become {"id":12,…,"amountPaid":500,…} in a single string.
        parcel.writeString(Gson().toJson(this))
    }

    // No file descriptors are written, so no special contents are reported.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR puts a static CREATOR field on the class, which is where
    // Android looks for a Parcelable's creator.
    companion object CREATOR : Parcelable.Creator<SubmitTownHallReportModel> {
        /**
         * Reads the one string written above and lets Gson rebuild the object; this must stay in
         * step with writeToParcel, which writes exactly one string and nothing else.
         */
        override fun createFromParcel(parcel: Parcel): SubmitTownHallReportModel =
            Gson().fromJson(parcel.readString(), SubmitTownHallReportModel::class.java)

        /**
         * Returns an array of nulls of the requested size for the parcel code to fill.
         */
        override fun newArray(size: Int): Array<SubmitTownHallReportModel?> = arrayOfNulls(size)
    }
}
