/*
 * Models a pickup route response: a message, a status flag and a list of route entries. Gson fills
 * it from JSON keys, and it can be passed between Android components as a Parcelable. The outer
 * class writes an entry count, then each entry, then the message and status, and its CREATOR reads
 * them back in that same order. Each Data entry writes its fields in declaration order, with the
 * nested product-detail list guarded by a presence flag and per-item null flags. A Parcel holds no
 * field names, so every read must match its write exactly in order and type.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class PickupRouteList(

    @JsonFieldName("data")
    val data: List<Data>,
    @JsonFieldName("message")
    val message: String,
    @JsonFieldName("status")
    val status: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read; three entries
        // produce 3 followed by three Data blocks.
        parcel.writeInt(data.size)
        // Entries are written back to back with no null marker, so this layout has no way to carry
        // a null element.
        data.forEach { dataitem ->
            dataitem.writeToParcel(parcel, flags)
        }
        // The message must stay after the entries because the reader takes the string only once
        // all entries have been consumed.
        parcel.writeString(message)
        // The Boolean is stored as an int, 1 for true and 0 for false, and read back as any
        // nonzero value meaning true.
        parcel.writeInt(if (status) 1 else 0)

    }

    override fun describeContents(): Int {
        // Zero means no special objects such as file descriptors are in the parcel.
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, which is why the
     * companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<PickupRouteList> {
        override fun createFromParcel(parcel: Parcel): PickupRouteList {
            val dataSize = parcel.readInt()
            // The count is used as the initial capacity, so the list does not have to grow while
            // entries are added.
            val data = ArrayList<Data>(dataSize)
            repeat(dataSize) {
                // Each call reads exactly one entry's fields and leaves the parcel positioned at
                // the start of the next entry.
                val itemdata = Data.CREATOR.createFromParcel(parcel)
                data.add(itemdata)
            }
            // The message is read with !!, so a null string at this position throws a
            // NullPointerException instead of building the object.
            return PickupRouteList(
                data,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * The array starts filled with nulls, and the caller fills in its slots.
         */
        override fun newArray(size: Int): Array<PickupRouteList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field has a default, so an entry can be built with missing values; isSelected is a
     * var, so it can change after parsing and is still written to the parcel.
     */
    data class Data(
        @JsonFieldName("addTime")
        val addTime: Long = 0,
        @JsonFieldName("address")
        val address: String? = null,
        @JsonFieldName("adminId")
        val adminId: String? = null,
        @JsonFieldName("bayNo")
        val bayNo: Int = 0,
        @JsonFieldName("cityName")
        val cityName: String? = null,
        @JsonFieldName("customerId")
        val customerId: String? = null,
        @JsonFieldName("customerName")
        val customerName: String? = null,
        @JsonFieldName("driverId")
        val driverId: String? = null,
        @JsonFieldName("driverName")
        val driverName: String? = null,
        @JsonFieldName("driverSequence")
        val driverSequence: Int = 0,
        @JsonFieldName("driverTaskId")
        val driverTaskId: Int = 0,
        @JsonFieldName("endTime")
        val endTime: Long = 0,
        @JsonFieldName("id")
        val id: Int = 0,
        @JsonFieldName("noOfLabels")
        val noOfLabels: Int = 0,
        @JsonFieldName("orderDeliveredTime")
        val orderDeliveredTime: String? = null,
        @JsonFieldName("orderId")
        val orderId: String? = null,
        @JsonFieldName("pickId")
        val pickId: String? = null,
        @JsonFieldName("pickerId")
        val pickerId: String? = null,
        @JsonFieldName("pickerName")
        val pickerName: String? = null,
        @JsonFieldName("pickerProductDetails")
        val pickerProductDetails: List<PickerProductDetail?>? = null,
        @JsonFieldName("pickerTaskId")
        val pickerTaskId: Int = 0,
        @JsonFieldName("pinCode")
        val pinCode: Int = 0,
        @JsonFieldName("purchaseOrderId")
        val purchaseOrderId: Int = 0,
        @JsonFieldName("remarks")
        val remarks: String? = null,
        @JsonFieldName("routeId")
        val routeId: Int = 0,
        @JsonFieldName("routeName")
        val routeName: String? = null,
        @JsonFieldName("slot")
        val slot: Int = 0,
        @JsonFieldName("source")
        val source: Int = 0,
        @JsonFieldName("startTime")
        val startTime: Long = 0,
        @JsonFieldName("status")
        val status: Int = 0,
        @JsonFieldName("warehouseId")
        val warehouseId: String? = null,
        @JsonFieldName("warehouseName")
        val warehouseName: String? = null,

        @JsonFieldName("isSelected")
        var isSelected: Boolean = false

    ):Parcelable{

        // Fields are written in constructor order because createFromParcel passes its reads to the
        // constructor by position.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(addTime)
            parcel.writeString(address)
            parcel.writeString(adminId)
            parcel.writeInt(bayNo)
            parcel.writeString(cityName)
            parcel.writeString(customerId)
            parcel.writeString(customerName)
            parcel.writeString(driverId)
            parcel.writeString(driverName)
            parcel.writeInt(driverSequence)
            parcel.writeInt(driverTaskId)
            parcel.writeLong(endTime)
            parcel.writeInt(id)
            parcel.writeInt(noOfLabels)
            parcel.writeString(orderDeliveredTime)
            parcel.writeString(orderId)
            parcel.writeString(pickId)
            parcel.writeString(pickerId)
            parcel.writeString(pickerName)
            // A null list writes only 0; a present list writes 1 and then its size.
            if (pickerProductDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(pickerProductDetails.size)
                pickerProductDetails.forEach { pickerProductitem ->
                    if (pickerProductitem == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        pickerProductitem.writeToParcel(parcel, flags)
                    }
                }
            }
            parcel.writeInt(pickerTaskId)
            parcel.writeInt(pinCode)
            parcel.writeInt(purchaseOrderId)
            parcel.writeString(remarks)
            parcel.writeInt(routeId)
            parcel.writeString(routeName)
            parcel.writeInt(slot)
            parcel.writeInt(source)
            parcel.writeLong(startTime)
            parcel.writeInt(status)
            parcel.writeString(warehouseId)
            parcel.writeString(warehouseName)
            // isSelected is written last, so it is also the last value read back.
            parcel.writeInt(if (isSelected) 1 else 0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The arguments are positional, so the third readString becomes adminId; adding or
                // reordering a field needs the same change in writeToParcel.
                return Data(
                   parcel.readLong(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readInt(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readInt(),
                   parcel.readInt(),
                   parcel.readLong(),
                   parcel.readInt(),
                   parcel.readInt(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   // presence flag, then size, then a null flag before each item
                   if (parcel.readInt() != 0) {
                       // This size is read only after the presence flag is nonzero, matching the
                       // write side.
                       val detailsSize = parcel.readInt()
                       val details = ArrayList<PickerProductDetail?>(detailsSize)
                       repeat(detailsSize) {
                           details.add(
                               if (parcel.readInt() == 0) null
                               else PickerProductDetail.CREATOR.createFromParcel(parcel)
                           )
                       }
                       details
                   } else null,
                   parcel.readInt(),
                   parcel.readInt(),
                   parcel.readInt(),
                   parcel.readString(),
                   parcel.readInt(),
                   parcel.readString(),
                   parcel.readInt(),
                   parcel.readInt(),
                   parcel.readLong(),
                   parcel.readInt(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Data?> {
               return arrayOfNulls(size)
            }
        }



    }


    /**
     * This replaces the data class's generated text with the three outer properties; each entry is
     * printed with Data's own generated toString.
     */
    override fun toString(): String {
        return "PickupRouteList(data=$data, message=$message, status=$status)"
    }

}
