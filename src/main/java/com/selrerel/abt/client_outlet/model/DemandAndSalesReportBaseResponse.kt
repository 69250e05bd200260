/*
 * Holds a report response parsed from JSON through Gson's SerializedName keys: a status flag, a
 * message and a list of per-order rows with order, dispatch, delivery and curtailment figures.
 * Each row can also travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same sequence, because a Parcel stores
 * values by position, not by name.
 */
package com.selrerel.abt.client_outlet.model

import android.os.Parcel
import android.os.Parcelable

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel

import com.google.gson.annotations.SerializedName

/**
 * The defaults give an empty list, an empty message and a false status when these values are
 * omitted in a Kotlin call.
 */
data class DemandAndSalesReportBaseResponse (
    @SerializedName("data") val data: List<Data> = listOf(),
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: Boolean = false
){

    /**
     * Quantities are Int except poCurtailQty, which is a Double, so its parcel read and write use
     * Double calls as well.
     */
    data class Data(
        @SerializedName("userId") val userId: String = "",
        @SerializedName("userName") val userName: String = "",
        @SerializedName("orderFrom") val orderFrom: String = "",
        @SerializedName("orderFromName") val orderFromName: String = "",
        @SerializedName("orderTo") val orderTo: String = "",
        @SerializedName("orderToName") val orderToName: String = "",
        @SerializedName("orderDate") val orderDate: Long = 0,
        @SerializedName("orderAmount") val orderAmount: Double = 0.0,
        @SerializedName("dispatchQty") val dispatchQty: Int = 0,
        @SerializedName("dispatchAmount") val dispatchAmount: Double = 0.0,
        @SerializedName("deliveredQty") val deliveredQty: Int = 0,
        @SerializedName("deliveredAmount") val deliveredAmount: Double = 0.0,
        @SerializedName("poCurtailedDemandQty") val poCurtailedDemandQty: Int = 0,
        @SerializedName("poCurtailedDemandAmount") val poCurtailedDemandAmount: Double = 0.0,
        @SerializedName("poQty") val poQty: Int = 0,
        @SerializedName("actualOrderQty") val actualOrderQty: Int = 0,
        @SerializedName("actualOrderAmt") val actualOrderAmt: Double = 0.0,
        @SerializedName("poCurtailQty") val poCurtailQty: Double = 0.0,
        @SerializedName("poCurtailAmount") val poCurtailAmount: Double = 0.0,
        @SerializedName("purchaseOrderDetails") val purchaseOrderDetails: List<PurchaseOrderDetailModel> = listOf()
    ) : Parcelable{
        /**
         * Reads values in the order writeToParcel writes them; moving or adding a field in one
         * place without the other shifts every later value. The !! calls hold because
         * writeToParcel only writes non-null String properties.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        source.readDouble(),
        source.readInt(),
        source.readDouble(),
        source.readInt(),
        source.readDouble(),
        source.readInt(),
        source.readDouble(),
        source.readInt(),
        source.readInt(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        // list is stored as its size followed by each element
        source.readInt().let { size ->
            ArrayList<PurchaseOrderDetailModel?>(size).apply {
                // Elements are read with Data's class loader and may come back null, which the
                // unchecked cast to a non-null list does not check.
                repeat(size) { add(source.readParcelable(Data::class.java.classLoader)) }
            }
        } as List<PurchaseOrderDetailModel>
        )

        /**
         * Returning 0 reports no file descriptors in the parcelled contents.
         */
        override fun describeContents() =0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userId)
        writeString(userName)
        writeString(orderFrom)
        writeString(orderFromName)
        writeString(orderTo)
        writeString(orderToName)
        writeLong(orderDate)
        writeDouble(orderAmount)
        writeInt(dispatchQty)
        writeDouble(dispatchAmount)
        writeInt(deliveredQty)
        writeDouble(deliveredAmount)
        writeInt(poCurtailedDemandQty)
        writeDouble(poCurtailedDemandAmount)
        writeInt(poQty)
        writeInt(actualOrderQty)
        writeDouble(actualOrderAmt)
        writeDouble(poCurtailQty)
        writeDouble(poCurtailAmount)
        // The size goes first so the constructor knows how many elements to read; for example, 3
        // details write 3 and then three parcelables, and an empty list writes only 0.
        writeInt(purchaseOrderDetails.size)
        for (parcelable in purchaseOrderDetails) {
            writeParcelable(parcelable, flags)
        }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data = Data(source)
                // Returns an all-null array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }

    }
}
