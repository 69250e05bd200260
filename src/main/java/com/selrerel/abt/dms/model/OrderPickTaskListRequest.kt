/*
 * Request payload carrying a pick id, serialized by Gson under "pickId" and passed between Android
 * components as a Parcelable.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class OrderPickTaskListRequest(
        @field:JsonFieldName("pickId")
        val pickId: Int=0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pickId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPickTaskListRequest> {
        override fun createFromParcel(parcel: Parcel): OrderPickTaskListRequest {
            // Must read the same single int that writeToParcel wrote, in the same order; an unset
            // pickId travels as its default 0.
            return OrderPickTaskListRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderPickTaskListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
