/*
 * Parcelling writes nothing and reading builds a new empty instance, so any copy comes back blank;
 * describeContents reports no file descriptors.
 */
package com.selrerel.abt.manager.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of a timeline's tracking list, as the timeline models hold and parcel it; no caller reads
 * its members, so it carries none.
 */
class LocationTrackingList() : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationTrackingList> {
            override fun createFromParcel(parcel: Parcel) = LocationTrackingList()

            override fun newArray(size: Int) = arrayOfNulls<LocationTrackingList>(size)
        }
    }
}
