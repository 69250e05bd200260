package if_

import android.os.Parcel
import android.os.Parcelable

/** The attendance summary handed to the FMCG personal screen (argument "personalData"); the screen reads none of its members. */
class AttendanceData() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttendanceData> {
        override fun createFromParcel(parcel: Parcel): AttendanceData = AttendanceData()

        override fun newArray(size: Int): Array<AttendanceData?> = arrayOfNulls(size)
    }
}
