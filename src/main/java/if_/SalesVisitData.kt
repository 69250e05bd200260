package if_

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A user's visits of the month to date, with last month's figures (prev*) to compare, as the month-to-date visits
 * screen reads them, with the period's product share, checks, value and travel that the sale-visit screen shows; a row of
 * the personal screen (serial number, person, achievement); a team's visit target and achievement with its orders and
 * sales (the manager dashboard); the period's figures against last period's (last*) that the month-to-date summary
 * shows; a dashboard row (position, name, score; target and achieved; today's and the month's count of target). It is
 * parceled as its JSON.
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
    var visitOrder: Int? = null,
    var achievementPercent: Double = 0.0,
    var targetCount: Int = 0,
    var achievedCount: Int = 0,
    var pendingCount: Int? = null,
    var orderCount: Int = 0,
    var salesValue: Double = 0.0,
    var qualityAchieved: Int = 0,
    var qualityTarget: Int = 0,
    var lastQualityAchieved: Int = 0,
    var lastQualityTarget: Int = 0,
    var lastSalesAchieved: Double = 0.0,
    var lastSalesTarget: Double = 0.0,
    var callageAchieved: Double = 0.0,
    var callageTarget: Double = 0.0,
    var lastCallageAchieved: Double = 0.0,
    var lastCallageTarget: Double = 0.0,
    var effectiveCount: Int = 0,
    var lastEffectiveCount: Int = 0,
    var handledCount: Int = 0,
    var lastHandledCount: Int = 0,
    var skuCount: Int = 0,
    var lastSkuCount: Int = 0,
    var visitTarget: Int = 0,
    var lastVisitedCount: Int = 0,
    var lastVisitTarget: Int = 0,
    var outletCount: Int = 0,
    var lastOutletCount: Int = 0,
    var productiveCount: Int = 0,
    var lastProductiveCount: Int = 0,
    var coveredCount: Int = 0,
    var coverageTarget: Int = 0,
    var completedCount: Int = 0,
    var completionTarget: Int = 0,
    var salesAchieved: Double = 0.0,
    var salesTarget: Double = 0.0,
    var average: String? = null,
    var averageScore: Double = 0.0,
    var lastAverageScore: Double = 0.0,
    var averageTime: String? = null,
    var averageTimeScore: Double = 0.0,
    var lastAverageTimeScore: Double = 0.0,
    var checkValue: String? = null,
    var checkScore: Int = 0,
    var lastCheckScore: Double = 0.0,
    var position: Int = 0,
    var name: String? = null,
    var score: Int = 0,
    var target: Int = 0,
    var achieved: Int = 0,
    var todayCount: Int = 0,
    var todayTarget: Int = 0,
    var monthCount: Int = 0,
    var monthTarget: Int = 0
) : Parcelable {

    // Today's count of its target, and the month's, that the dashboard compares.
    fun todayValue() = todayCount
    fun todayTotal() = todayTarget
    fun monthValue() = monthCount
    fun monthTotal() = monthTarget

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
