/*
 * Parcelling writes nothing and reading builds a fresh instance, so every copy comes back blank.
 * Naming the companion object CREATOR gives the class the static CREATOR field that Android's
 * Parcel looks for.
 */
package com.selrerel.abt.manager.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of an attendance's summary details, carried with the attendance (parcelled with it) and read
 * by no screen, so it holds none of the server's fields.
 */
class AgentAttendanceSummaryDetails : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AgentAttendanceSummaryDetails> {
        override fun createFromParcel(parcel: Parcel): AgentAttendanceSummaryDetails = AgentAttendanceSummaryDetails()

        override fun newArray(size: Int): Array<AgentAttendanceSummaryDetails?> = arrayOfNulls(size)
    }
}
