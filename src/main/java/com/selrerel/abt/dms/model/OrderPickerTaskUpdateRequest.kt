/*
 * Carries a product id, picked quantity and pick id as a request body whose JSON keys come from
 * Gson annotations, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the three ints in declaration order and Creator reads them back in that order, so both
 * must change together.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class OrderPickerTaskUpdateRequest(
        @JsonFieldName("productId") val productId: Int = 0,
        @JsonFieldName("pickerQty") val pickerQty: Int = 0,
        @JsonFieldName("pickId") val pickId: Int = 0
):Parcelable {

    class Creator : Parcelable.Creator<OrderPickerTaskUpdateRequest> {
        override fun createFromParcel(parcel: Parcel) = OrderPickerTaskUpdateRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())

        override fun newArray(size: Int): Array<OrderPickerTaskUpdateRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPickerTaskUpdateRequest> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(productId)
        out.writeInt(pickerQty)
        out.writeInt(pickId)
    }

    override fun describeContents(): Int = 0

}
