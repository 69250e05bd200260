/*
 * Carries a picker id and a date range, all strings, as a Gson-mapped request that can also travel
 * as a Parcelable. writeToParcel and Creator share the order pickerId, fromDate, toDate, and
 * swapping either side would silently exchange values.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class OrdersAndTaskListPickerRequest(
        @JsonFieldName("pickerId") val pickerId: String,
        @JsonFieldName("fromDate") val fromDate: String,
        @JsonFieldName("toDate") val toDate: String
):Parcelable {

    class Creator : Parcelable.Creator<OrdersAndTaskListPickerRequest> {
        /**
         * Because !! follows every readString, a parcel whose string slot holds null throws
         * NullPointerException here rather than building an object.
         */
        override fun createFromParcel(parcel: Parcel) = OrdersAndTaskListPickerRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<OrdersAndTaskListPickerRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersAndTaskListPickerRequest> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pickerId)
        out.writeString(fromDate)
        out.writeString(toDate)
    }

    override fun describeContents(): Int = 0

}
