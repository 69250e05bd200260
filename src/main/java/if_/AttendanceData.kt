/*
 * Holds a period's attendance, visit and target figures along with the sales target and actual.
 * The first, second and third accessors map the dashboard's three rows onto these fields. When
 * parceled, the whole object is written as a single Gson JSON string, and createFromParcel reads
 * that string back into a new instance.
 */
package if_

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A user's (or a team's) attendance, visit and target days of a period with their percentages, as the FMCG
 * dashboards read it and hand it on (argument "attendanceData" / "personalData"; the personal screen reads none of
 * its members), with the sales target and actual of the period. It is parceled as its JSON.
 */
data class AttendanceData(
    var presentPercent: Double = 0.0,
    var previousPercent: Double = 0.0,
    var presentCount: Int = 0,
    var executiveCount: Int = 0,
    var totalDays: Int = 0,
    var visitPercent: Double = 0.0,
    var visitDays: Int = 0,
    var visitTotalDays: Int = 0,
    var targetPercent: Double = 0.0,
    var targetDays: Int = 0,
    var targetTotalDays: Int = 0,
    var attendancePercentage: Double = 0.0,
    var lastAttendancePercentage: Double = 0.0,
    var presentDays: Int = 0,
    var target: Double = 0.0,
    var actual: Double = 0.0
) : Parcelable {

    // The dashboard's three rows: attendance (first), visits (second) and target (third).
    fun firstCount() = presentCount
    fun secondCount() = visitDays
    fun thirdCount() = targetDays
    fun firstPercentage() = presentPercent
    fun secondPercentage() = visitPercent
    fun thirdPercentage() = targetPercent
    /**
     * Returns presentCount, the same field as firstCount, so the two accessors always agree;
     * secondDays and thirdDays likewise equal secondCount and thirdCount.
     */
    fun firstDays() = presentCount
    fun secondDays() = visitDays
    fun thirdDays() = targetDays
    /**
     * Pairs with firstDays to give a "present of total" figure, for example 18 of totalDays 22.
     */
    fun firstTotalDays() = totalDays
    fun secondTotalDays() = visitTotalDays
    fun thirdTotalDays() = targetTotalDays

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Gson reads the fields by reflection, so every constructor property is parceled without
        // listing it here.
        parcel.writeString(Gson().toJson(this))
    }

    /**
     * The parcel holds only a string and no file descriptors, so it reports 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttendanceData> {
        /**
         * Reads back the single string that writeToParcel wrote, so the read must match that one
         * write.
         */
        override fun createFromParcel(parcel: Parcel): AttendanceData =
            Gson().fromJson(parcel.readString(), AttendanceData::class.java)

        /**
         * Only sizes a typed array for the framework; its slots start null.
         */
        override fun newArray(size: Int): Array<AttendanceData?> = arrayOfNulls(size)
    }
}
