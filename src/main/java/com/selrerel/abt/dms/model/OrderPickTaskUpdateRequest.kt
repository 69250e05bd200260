/*
 * Carries an order pick task update as a Kotlin data class whose properties are mapped to JSON
 * keys through Gson's SerializedName, imported under the alias JsonFieldName. The same object can
 * also cross Android component boundaries as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the properties in the same order and with the same types,
 * because a Parcel stores bare values with no field names. The nullable product list is the only
 * variable-length segment, and it is framed with presence flags and a size.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class OrderPickTaskUpdateRequest(
    @field:JsonFieldName("addTime")
    val addTime: Long = 0,
    @field:JsonFieldName("address")
    val address: String? = null,
    @field:JsonFieldName("bayNo")
    val bayNo: Int = 0,
    @field:JsonFieldName("cityName")
    val cityName: String? = null,
    @field:JsonFieldName("customerId")
    val customerId: String? = null,
    @field:JsonFieldName("customerName")
    val customerName: String? = null,
    @field:JsonFieldName("driverId")
    val driverId: String? = null,
    @field:JsonFieldName("driverName")
    val driverName: String? = null,
    @field:JsonFieldName("driverSequence")
    val driverSequence: Int = 0,
    @field:JsonFieldName("driverTaskId")
    val driverTaskId: Int = 0,
    @field:JsonFieldName("endTime")
    val endTime: Long = 0,
    @field:JsonFieldName("id")
    val id: Int = 0,
    @field:JsonFieldName("noOfLabels")
    val noOfLabels: Int = 0,
    @field:JsonFieldName("orderDeliveredTime")
    val orderDeliveredTime: Long = 0,
    @field:JsonFieldName("orderId")
    val orderId: String? = null,
    @field:JsonFieldName("pickId")
    val pickId: String? = null,
    @field:JsonFieldName("pickerId")
    val pickerId: String? = null,
    @field:JsonFieldName("pickerName")
    val pickerName: String? = null,
    @field:JsonFieldName("pickerProductDetails")
    val pickerProductDetails: List<PickerProductDetail?>? = null,
    @field:JsonFieldName("pickerTaskId")
    val pickerTaskId: Int = 0,
    @field:JsonFieldName("pinCode")
    val pinCode: Long = 0,
    @field:JsonFieldName("purchaseOrderId")
    val purchaseOrderId: Int = 0,
    @field:JsonFieldName("remarks")
    val remarks: String? = null,
    @field:JsonFieldName("routeId")
    val routeId: Int = 0,
    @field:JsonFieldName("routeName")
    val routeName: String? = null,
    @field:JsonFieldName("slot")
    val slot: Int = 0,
    @field:JsonFieldName("source")
    val source: Int = 0,
    @field:JsonFieldName("startTime")
    val startTime: Long = 0,
    @field:JsonFieldName("status")
    val status: Int = 0,
    @field:JsonFieldName("warehouseId")
    val warehouseId: String? = null,
    @field:JsonFieldName("warehouseName")
    val warehouseName: String? = null

): Parcelable{

    // Zero means the parcelled form holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the properties in declaration order. Parcel.writeString accepts null, and readString
    // later returns it as null. Reordering two writes of the same type would silently swap their
    // values, and a change of type would misalign every later read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(addTime)
        out.writeString(address)
        out.writeInt(bayNo)
        out.writeString(cityName)
        out.writeString(customerId)
        out.writeString(customerName)
        out.writeString(driverId)
        out.writeString(driverName)
        out.writeInt(driverSequence)
        out.writeInt(driverTaskId)
        out.writeLong(endTime)
        out.writeInt(id)
        out.writeInt(noOfLabels)
        out.writeLong(orderDeliveredTime)
        out.writeString(orderId)
        out.writeString(pickId)
        out.writeString(pickerId)
        out.writeString(pickerName)
        // The list is framed as 0 for a null list, or else 1, then the size, then each element as
        // a 0 flag for null or a 1 flag followed by that element's data. For example, [a, null]
        // becomes 1, 2, 1, a's fields, 0.
        if (pickerProductDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pickerProductDetails.size)
            for (v in pickerProductDetails) {
                if (v == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    // The element's bytes come from PickerProductDetail.writeToParcel and are read
                    // back by PickerProductDetail.CREATOR. Those two calls alone define the length
                    // of this segment.
                    v.writeToParcel(out, flags)
                }
            }
        }
        // The scalar properties resume after the list, so a reader must consume the whole list
        // before reading pickerTaskId.
        out.writeInt(pickerTaskId)
        out.writeLong(pinCode)
        out.writeInt(purchaseOrderId)
        out.writeString(remarks)
        out.writeInt(routeId)
        out.writeString(routeName)
        out.writeInt(slot)
        out.writeInt(source)
        out.writeLong(startTime)
        out.writeInt(status)
        out.writeString(warehouseId)
        out.writeString(warehouseName)
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
    // Android looks for a Parcelable's factory.
    companion object CREATOR : Parcelable.Creator<OrderPickTaskUpdateRequest> {
        /**
         * Reads the values back in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): OrderPickTaskUpdateRequest {
            val addTime = parcel.readLong()
            val address = parcel.readString()
            val bayNo = parcel.readInt()
            val cityName = parcel.readString()
            val customerId = parcel.readString()
            val customerName = parcel.readString()
            val driverId = parcel.readString()
            val driverName = parcel.readString()
            val driverSequence = parcel.readInt()
            val driverTaskId = parcel.readInt()
            val endTime = parcel.readLong()
            val id = parcel.readInt()
            val noOfLabels = parcel.readInt()
            val orderDeliveredTime = parcel.readLong()
            val orderId = parcel.readString()
            val pickId = parcel.readString()
            val pickerId = parcel.readString()
            val pickerName = parcel.readString()
            // A leading 0 gives a null list. Otherwise the size is read and that many flagged
            // elements follow.
            val pickerProductDetails =
                if (parcel.readInt() == 0) null
                else {
                    val tmp_pickerProductDetails_size = parcel.readInt()
                    // The capacity comes straight from the parcel, so a negative size would make
                    // ArrayList throw IllegalArgumentException.
                    val tmp_pickerProductDetails = ArrayList<PickerProductDetail?>(tmp_pickerProductDetails_size)
                    // A size of 0 skips the loop and yields an empty list, which is kept distinct
                    // from a null list.
                    for (i in 0 until tmp_pickerProductDetails_size) {
                        tmp_pickerProductDetails.add(
                            if (parcel.readInt() == 0) null
                            else PickerProductDetail.CREATOR.createFromParcel(parcel)
                        )
                    }
                    tmp_pickerProductDetails
                }
            // Reading continues with the values that writeToParcel wrote after the list.
            val pickerTaskId = parcel.readInt()
            val pinCode = parcel.readLong()
            val purchaseOrderId = parcel.readInt()
            val remarks = parcel.readString()
            val routeId = parcel.readInt()
            val routeName = parcel.readString()
            val slot = parcel.readInt()
            val source = parcel.readInt()
            val startTime = parcel.readLong()
            val status = parcel.readInt()
            val warehouseId = parcel.readString()
            val warehouseName = parcel.readString()
            // The arguments are positional, so their order must follow the constructor's parameter
            // order. Several are Int or String, and a swap between them would compile without any
            // error.
            return OrderPickTaskUpdateRequest(
                addTime,
                address,
                bayNo,
                cityName,
                customerId,
                customerName,
                driverId,
                driverName,
                driverSequence,
                driverTaskId,
                endTime,
                id,
                noOfLabels,
                orderDeliveredTime,
                orderId,
                pickId,
                pickerId,
                pickerName,
                pickerProductDetails,
                pickerTaskId,
                pinCode,
                purchaseOrderId,
                remarks,
                routeId,
                routeName,
                slot,
                source,
                startTime,
                status,
                warehouseId,
                warehouseName
            )
        }

        /**
         * Supplies a correctly typed array of nulls of the requested size, which Parcel uses when
         * it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<OrderPickTaskUpdateRequest?> {
            return arrayOfNulls<OrderPickTaskUpdateRequest?>(size)
        }
    }


}
