/*
 * Describes one product line for picking, with its order, picked and packed quantities, price,
 * discount, and selection and error flags. Gson maps it from JSON, and it is passed as a
 * Parcelable. The var quantities and flags can change after creation. writeToParcel and Creator
 * must keep the same twelve-field order and types.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class PickerProductDetail(
        @JsonFieldName("discount") val discount: Double = 0.0,
        @JsonFieldName("id") val id: Int = 0,
        @JsonFieldName("orderQty") val orderQty: Double = 0.0,
        @JsonFieldName("pickerQty") var pickerQty: Double = 0.0,
        @JsonFieldName("price") val price: Double = 0.0,
        @JsonFieldName("productId") val productId: Int = 0,
        @JsonFieldName("productName") val productName: String? = null,
        @JsonFieldName("productSize") val productSize: Int = 0,
        @JsonFieldName("packedQty") var packedQty: Double = 0.0,
        @JsonFieldName("newPackedQty") var newPackedQty: Double = 0.0,
        @JsonFieldName("isSelected") var isSelected: Boolean = false,
        var hasError: Boolean = false) : Parcelable {

    class Creator : Parcelable.Creator<PickerProductDetail> {
        /**
         * Arguments follow the constructor order, which matches writeToParcel; for example, the
         * second value read is the int id and the ninth is packedQty. productName is read with no
         * null check, so a null name survives the round trip.
         */
        override fun createFromParcel(parcel: Parcel) = PickerProductDetail(parcel.readDouble(), parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readString(), parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<PickerProductDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerProductDetail> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(discount)
        out.writeInt(id)
        out.writeDouble(orderQty)
        out.writeDouble(pickerQty)
        out.writeDouble(price)
        out.writeInt(productId)
        out.writeString(productName)
        out.writeInt(productSize)
        out.writeDouble(packedQty)
        out.writeDouble(newPackedQty)
        // Each flag is stored as the int 1 or 0, and Creator turns it back into a Boolean by
        // testing != 0.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (hasError) 1 else 0)
    }

    override fun describeContents(): Int = 0

}
