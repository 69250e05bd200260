/*
 * Every instance parcels as nothing and reads back as a new empty one.
 */
package com.selrerel.abt.manager.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of a timeline's tracking list, as the timeline models hold and parcel it; no caller reads
 * its members, so it carries none.
 */
class LocationTrackingListModel() : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationTrackingListModel> {
            override fun createFromParcel(parcel: Parcel) = LocationTrackingListModel()

            override fun newArray(size: Int) = arrayOfNulls<LocationTrackingListModel>(size)
        }
    }
}
