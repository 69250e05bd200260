/*
 * Gson-mapped, parcelable summary of a tracking day: its entries, login and logout times, total
 * time text and distance.
 */
package com.selrerel.abt.manager.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatamModel(
    @SerializedName("locationTrackingList")
    var locationTrackingList: ArrayList<LocationTrackingList> = ArrayList(),

    @SerializedName("firstLoginTime")
    var firstLoginTime: Long? = null,

    @SerializedName("totalTime")
    var totalTime: String? = null,

    @SerializedName("logOutTime")
    var logOutTime: Long? = null,

    @SerializedName("travelDistance")
    var travelDistance: Double? = null

) : Parcelable
