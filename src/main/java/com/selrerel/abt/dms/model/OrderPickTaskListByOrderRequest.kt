/*
 * Request payload carrying an optional order id, serialized by Gson under "orderId" and passed
 * between Android components as a Parcelable.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class OrderPickTaskListByOrderRequest(
        @field:JsonFieldName("orderId")
        val orderId: String?=null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPickTaskListByOrderRequest> {
        override fun createFromParcel(parcel: Parcel): OrderPickTaskListByOrderRequest {
            // Reads back the one string that writeToParcel wrote; a null orderId comes back as
            // null, because Parcel strings allow null.
            return OrderPickTaskListByOrderRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderPickTaskListByOrderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
