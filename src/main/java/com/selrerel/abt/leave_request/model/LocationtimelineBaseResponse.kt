/*
 * Wraps a DataModel response with a message and a status, mapped from JSON by Gson field names and
 * made Parcelable by hand. writeToParcel and Creator.createFromParcel must keep the same field
 * order: the data presence flag and body, then the message, then the status.
 */
package com.selrerel.abt.leave_request.model

import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcel
import android.os.Parcelable

data class LocationtimelineBaseResponse(
    @field:JsonFieldName("data")
    var data: DataModel? = null,
    @field:JsonFieldName("message")
    val message: String? = null,
    @field:JsonFieldName("status")
    val status: Boolean? = null
) : Parcelable {

    // Nullable values are preceded by an int: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val currentData = data
        if (currentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentData.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Status uses two ints, a presence flag and then the value: null writes 0, true writes
            // 1 then 1, false writes 1 then 0.
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationtimelineBaseResponse> {
        override fun createFromParcel(parcel: Parcel): LocationtimelineBaseResponse {
            return LocationtimelineBaseResponse(
                if (parcel.readInt() == 0) null else DataModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<LocationtimelineBaseResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationtimelineBaseResponse> = Creator()
    }
}
