/*
 * Describes one timeline point that Gson reads from JSON and that can pass between Android
 * components as a Parcelable. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor; Gson uses it, and keys absent from the reply therefore stay null.
 * writeToParcel and CREATOR must handle the eight values in the same order.
 */
package com.selrerel.abt.leave_request.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One point of an agent's day on the location timeline: a visit's outlet and address, or the day's
 * start (locationType 777) or end (999), where and when. The timeline destructures the type as the
 * second component and the time as the eighth.
 */
data class TaskLocationPointsModel(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("locationType") val locationType: Int? = null,
    @field:SerializedName("latitude") val latitude: Double? = null,
    @field:SerializedName("longitude") val longitude: Double? = null,
    @field:SerializedName("address") val address: String? = null,
    @field:SerializedName("outletName") val outletName: String? = null,
    @field:SerializedName("taskAssignTime") val taskAssignTime: Long? = null,
    @field:SerializedName("time") val time: Long? = null
) : Parcelable {

    /**
     * writeValue tags each boxed value with its type and writes null as a separate tag, so null
     * Ints, Doubles and Longs survive the round trip. This sequence must match createFromParcel
     * field for field, including after any reordering of the constructor parameters.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(locationType)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(address)
        parcel.writeString(outletName)
        parcel.writeValue(taskAssignTime)
        parcel.writeValue(time)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskLocationPointsModel> = object : Parcelable.Creator<TaskLocationPointsModel> {
            override fun createFromParcel(parcel: Parcel): TaskLocationPointsModel {
                val loader = TaskLocationPointsModel::class.java.classLoader
                // Reads the eight values in write order. Each readValue returns the boxed value or
                // null, and the cast to the nullable type keeps a null intact.
                return TaskLocationPointsModel(
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Double?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as Long?
                )
            }

            override fun newArray(size: Int): Array<TaskLocationPointsModel?> = arrayOfNulls(size)
        }
    }
}
