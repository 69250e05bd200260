package if_

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A user's visits of the month to date, with last month's figures (prev*) to compare, as the month-to-date visits
 * screen reads them, with the period's product share, checks, value and travel that the sale-visit screen shows; a row of
 * the personal screen (serial number, person, achievement). It is parceled as its JSON.
 */
data class SalesVisitData(
    var totalVisits: Int = 0,
    var prevTotalVisits: Int = 0,
    var visitedCount: Int = 0,
    var prevVisitedCount: Int = 0,
    var plannedVisits: Int = 0,
    var prevPlannedVisits: Int = 0,
    var unplannedVisits: Int = 0,
    var prevUnplannedVisits: Int = 0,
    var notPlannedVisits: Int = 0,
    var prevNotPlannedVisits: Int = 0,
    var complianceScore: Double = 0.0,
    var avgDuration: Double = 0.0,
    var prevAvgDuration: Double = 0.0,
    var onTimeCheckins: Int = 0,
    var prevOnTimeCheckins: Int = 0,
    var onTimeCheckinsPercent: Double = 0.0,
    var calls: Int = 0,
    var prevCalls: Int = 0,
    var callsPercent: Double = 0.0,
    var serialNo: Int = 0,
    var personName: String? = null,
    var achievement: Int = 0,
    var productPercentage: Double = 0.0,
    var totalCheck: Int? = null,
    var totalValue: Double = 0.0,
    var totalTravel: Double = 0.0,
    var visitType: Int? = null,
    var visitOrder: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SalesVisitData> {
        override fun createFromParcel(parcel: Parcel): SalesVisitData =
            Gson().fromJson(parcel.readString(), SalesVisitData::class.java)

        override fun newArray(size: Int): Array<SalesVisitData?> = arrayOfNulls(size)
    }
}
