/*
 * Holds the JSON reply that lists orders and tasks, read by Gson through the aliased
 * SerializedName annotation, and lets the reply and each entry travel inside Android Parcels. The
 * outer response writes its entry count, then each Data inline, then message and status, and its
 * CREATOR reads them back in that same order. Each Data writes its fields one by one, with a
 * nested optional list of PickerProductDetail guarded by presence flags. A Parcel stores no field
 * names, so every writeToParcel must stay in lockstep with its createFromParcel, or later reads
 * pick up the wrong bytes.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class OrdersAndTaskListResponse(
    @JsonFieldName("data")
    val `data`: List<Data>,
    @JsonFieldName("message")
    val message: String,
    @JsonFieldName("status")
    val status: Boolean
) : Parcelable {

    /**
     * Entries are written with no per-item presence flag, so every element of data must be
     * non-null, as the List<Data> type demands.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(message)
        // The boolean is stored as the int 1 for true or 0 for false, and the reader treats any
        // non-zero int as true.
        parcel.writeInt(if (status) 1 else 0)

    }

    /**
     * Zero means the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR puts a static CREATOR field on the class, which is what the
     * Android framework looks up to rebuild it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrdersAndTaskListResponse> {
        override fun createFromParcel(parcel: Parcel): OrdersAndTaskListResponse {
            val size = parcel.readInt()
            val dataList = ArrayList<Data>(size)
            // Reads the count first and then exactly that many Data records, matching
            // writeToParcel, into a list pre-sized to that count.
            repeat(size) { dataList.add(Data.CREATOR.createFromParcel(parcel)) }
            // message is read only after every entry has been consumed, and its non-null type is
            // enforced by asserting the read string with !!.
            return OrdersAndTaskListResponse(
                data = dataList,
                message = parcel.readString()!!,
                status = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<OrdersAndTaskListResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
     * can start from these defaults for keys absent in the JSON. remarks and isSelected are var,
     * so they can change after parsing, and both are parcelled as well.
     */
    data class Data(
        @JsonFieldName("addTime")
        val addTime: Long = 0,
        @JsonFieldName("address")
        val address: String? = null,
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
        val orderDeliveredTime: Long = 0,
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
        val pinCode: Long = 0,
        @JsonFieldName("purchaseOrderId")
        val purchaseOrderId: Int = 0,
        @JsonFieldName("remarks")
        var remarks: String? = null,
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
    ) : Parcelable {

        // Fields go out in declaration order, mixing writeLong, writeInt and writeString, and
        // createFromParcel must read each one with the same type in the same position.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(addTime)
            parcel.writeString(address)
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
            parcel.writeLong(orderDeliveredTime)
            parcel.writeString(orderId)
            parcel.writeString(pickId)
            parcel.writeString(pickerId)
            parcel.writeString(pickerName)
            // Presence flag for the list, then a presence flag before each element
            if (pickerProductDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size follows the list flag so the reader knows how many element flags to
                // expect; an empty list writes 1 then 0, which reads back as an empty list rather
                // than null.
                parcel.writeInt(pickerProductDetails.size)
                pickerProductDetails.forEach { productDetail ->
                    if (productDetail == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // The element's own fields follow its flag directly and are read back by
                        // PickerProductDetail.CREATOR.
                        productDetail.writeToParcel(parcel, flags)
                    }
                }
            }
            // Scalar fields resume here once the whole list, however long, has been written.
            parcel.writeInt(pickerTaskId)
            parcel.writeLong(pinCode)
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
            parcel.writeInt(if (isSelected) 1 else 0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Named arguments are evaluated in the order written, which is the order the
                // parcel is read, so moving any of these lines would misread every later field.
                return Data(
                    addTime = parcel.readLong(),
                    address = parcel.readString(),
                    bayNo = parcel.readInt(),
                    cityName = parcel.readString(),
                    customerId = parcel.readString(),
                    customerName = parcel.readString(),
                    driverId = parcel.readString(),
                    driverName = parcel.readString(),

                    driverSequence = parcel.readInt(),
                    driverTaskId = parcel.readInt(),
                    endTime = parcel.readLong(),
                    id = parcel.readInt(),
                    noOfLabels = parcel.readInt(),
                    orderDeliveredTime = parcel.readLong(),
                    orderId = parcel.readString(),
                    pickId = parcel.readString(),
                    pickerId = parcel.readString(),
                    pickerName = parcel.readString(),
                    pickerProductDetails = if (parcel.readInt() != 0) {
                        val productDetailSize = parcel.readInt()
                        val productDetails= ArrayList<PickerProductDetail?>(productDetailSize)
                        repeat(productDetailSize) {
                            // For a list of [detail, null] the parcel holds 1, 2, 1, the detail's
                            // fields, 0; this loop reads flag 1 and builds the detail, then reads
                            // flag 0 and adds null, keeping the null slot.
                            productDetails.add(if (parcel.readInt() != 0) PickerProductDetail.CREATOR.createFromParcel(parcel) else null)
                        }
                        productDetails
                    } else {
                        // A leading 0 means the list was null when written, and no size or
                        // elements follow it.
                        null
                    },
                    pickerTaskId = parcel.readInt(),
                    pinCode = parcel.readLong(),
                    purchaseOrderId = parcel.readInt(),
                    remarks = parcel.readString(),
                    routeId = parcel.readInt(),
                    routeName = parcel.readString(),
                    slot = parcel.readInt(),
                    source = parcel.readInt(),
                    startTime = parcel.readLong(),
                    status = parcel.readInt(),
                    warehouseId = parcel.readString(),
                    warehouseName = parcel.readString(),
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
