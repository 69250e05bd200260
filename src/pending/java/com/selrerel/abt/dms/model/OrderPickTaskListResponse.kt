package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

/**
 * Response wrapper that holds the task list, a message and a status flag. It can cross process or
 * Bundle boundaries through Parcelable, and every nested type keeps its own matching read and
 * write order.
 */
data class OrderPickTaskListResponse(
    @JsonFieldName("data") val `data`: List<Data>,
    @JsonFieldName("message") val message: String,
    @JsonFieldName("status") val status: Boolean
) : Parcelable {
    /**
     * Reads the list, then the message, then the status flag, matching writeToParcel. The message
     * is non-null, so readString() must not return null here; a parcel whose message slot holds
     * null throws on the !! check.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Data.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the size first lets the reading constructor build the list with List(size)
        // before it reads any item; a zero size means the list comes back empty.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        // Parcel has no boolean writer that pairs with readInt, so the flag is stored as 1 or 0
        // and read back as true for any value other than 0.
        parcel.writeInt(if (status) 1 else 0)
    }

    /**
     * Returns 0 because none of these classes write file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPickTaskListResponse> {
        override fun createFromParcel(parcel: Parcel): OrderPickTaskListResponse {
            return OrderPickTaskListResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderPickTaskListResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each entry pairs the picker reports with one TaskDetails, and both are flattened into the
     * same parcel one after the other.
     */
    data class Data(
        @JsonFieldName("pickerReport") val pickerReport: List<PickerReport>,
        @JsonFieldName("taskDetails") val taskDetails: TaskDetails
    ) : Parcelable {
        /**
         * The picker reports are read first, as a count and then the items, followed by a single
         * TaskDetails; this mirrors the order in writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { PickerReport.CREATOR.createFromParcel(parcel) },
            TaskDetails.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(pickerReport.size)
            for (report in pickerReport) {
                report.writeToParcel(parcel, flags)
            }
            taskDetails.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every field except pickerProductDetails has a default, so JSON that leaves out a field
         * falls back to 0 or null. pickerProductDetails has no default and must always be given.
         */
        data class PickerReport(
            @JsonFieldName("addTime") val addTime: Long = 0L,
            @JsonFieldName("address") val address: String? = null,
            @JsonFieldName("adminId") val adminId: String? = null,
            @JsonFieldName("bayNo") val bayNo: Int = 0,
            @JsonFieldName("cityName") val cityName: String? = null,
            @JsonFieldName("customerId") val customerId: String? = null,
            @JsonFieldName("customerName") val customerName: String? = null,
            @JsonFieldName("driverId") val driverId: String? = null,
            @JsonFieldName("driverName") val driverName: String? = null,
            @JsonFieldName("driverSequence") val driverSequence: Int = 0,
            @JsonFieldName("driverTaskId") val driverTaskId: Int = 0,
            @JsonFieldName("endTime") val endTime: String? = null,
            @JsonFieldName("id") val id: Int = 0,
            @JsonFieldName("noOfLabels") val noOfLabels: Int = 0,
            @JsonFieldName("orderDeliveredTime") val orderDeliveredTime: String? = null,
            @JsonFieldName("orderId") val orderId: String? = null,
            @JsonFieldName("pickId") val pickId: String? = null,
            @JsonFieldName("pickerId") val pickerId: String? = null,
            @JsonFieldName("pickerName") val pickerName: String? = null,
            @JsonFieldName("pickerProductDetails") val pickerProductDetails: List<PickerProductDetail>,
            @JsonFieldName("pickerTaskId") val pickerTaskId: Int = 0,
            @JsonFieldName("pinCode") val pinCode: Int = 0,
            @JsonFieldName("purchaseOrderId") val purchaseOrderId: Int = 0,
            @JsonFieldName("remarks") val remarks: String? = null,
            @JsonFieldName("routeId") val routeId: Int = 0,
            @JsonFieldName("routeName") val routeName: String? = null,
            @JsonFieldName("slot") val slot: Int = 0,
            @JsonFieldName("source") val source: Int = 0,
            @JsonFieldName("startTime") val startTime: String? = null,
            @JsonFieldName("status") val status: Int = 0,
            @JsonFieldName("warehouseId") val warehouseId: String? = null,
            @JsonFieldName("warehouseName") val warehouseName: String? = null
        ) : Parcelable {
            // Reads fields in exactly the order writeToParcel writes them, with no tags, so
            // adding, removing or reordering a property means changing both lists together or
            // every later field is read from the wrong offset.
            constructor(parcel: Parcel) : this(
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
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { PickerProductDetail.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            // Nullable strings go through writeString and readString, which keep null as null, so
            // fields left at their null default come back as null rather than as empty strings.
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
                parcel.writeString(endTime)
                parcel.writeInt(id)
                parcel.writeInt(noOfLabels)
                parcel.writeString(orderDeliveredTime)
                parcel.writeString(orderId)
                parcel.writeString(pickId)
                parcel.writeString(pickerId)
                parcel.writeString(pickerName)
                // The list is written as a count followed by each item, and the reading
                // constructor uses that count to call PickerProductDetail.CREATOR that many times;
                // an empty list writes only a zero.
                parcel.writeInt(pickerProductDetails.size)
                for (detail in pickerProductDetails) {
                    detail.writeToParcel(parcel, flags)
                }
                parcel.writeInt(pickerTaskId)
                parcel.writeInt(pinCode)
                parcel.writeInt(purchaseOrderId)
                parcel.writeString(remarks)
                parcel.writeInt(routeId)
                parcel.writeString(routeName)
                parcel.writeInt(slot)
                parcel.writeInt(source)
                parcel.writeString(startTime)
                parcel.writeInt(status)
                parcel.writeString(warehouseId)
                parcel.writeString(warehouseName)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PickerReport> {
                override fun createFromParcel(parcel: Parcel): PickerReport {
                    return PickerReport(parcel)
                }

                override fun newArray(size: Int): Array<PickerReport?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
