/*
 * Carries a driver id and a from and to date, all strings, as a Gson-mapped request that can also
 * be passed as a Parcelable. Creator reads the strings in the order writeToParcel writes them:
 * driverId, fromDate, toDate.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class OrdersAndTaskListDriverRequest(
        @JsonFieldName("driverId") val driverId: String,
        @JsonFieldName("fromDate") val fromDate: String,
        @JsonFieldName("toDate") val toDate: String
):Parcelable {

    class Creator : Parcelable.Creator<OrdersAndTaskListDriverRequest> {
        /**
         * Each readString result is forced non-null with !!, so a parcel holding null in any of
         * these slots throws NullPointerException instead of producing a request.
         */
        override fun createFromParcel(parcel: Parcel) = OrdersAndTaskListDriverRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<OrdersAndTaskListDriverRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersAndTaskListDriverRequest> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(driverId)
        out.writeString(fromDate)
        out.writeString(toDate)
    }

    override fun describeContents(): Int = 0

}
