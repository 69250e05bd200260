/*
 * Models the JSON response of an indent-and-demand report query: a status flag, a message and a
 * Data block holding two lists of per-order report rows, mapped from JSON keys through Gson's
 * SerializedName annotations. Only the two row types, DemandReport and IndentReport, are
 * Parcelable, so single rows can be put in a Parcel while the outer response and Data cannot. Each
 * row writes its fields in a fixed order, and its Parcel constructor reads them back in exactly
 * that order. The two row types share the same scalar fields and layout and differ only in the
 * JSON key of their detail list.
 */
package com.selrerel.abt.client_outlet.model

import android.os.Parcel
import android.os.Parcelable
import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a
 * response built without arguments has empty data, an empty message and status false.
 */
data class IndentAndDemandReportsByDateRangeBaseResponse(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * The two lists are independent; either may be empty and nothing here ties an indent row to a
     * demand row.
     */
    data class Data(
        @SerializedName("indentReports")
        val indentReports: List<IndentReport> = listOf(),
        @SerializedName("demandReports")
        val demandReports: List<DemandReport> = listOf()
    ) {

        /**
         * One demand row: the six string fields come first, then orderDate, then the amounts and
         * quantities, then the detail list, and the Parcel layout follows this same order.
         */
        data class DemandReport(
            @SerializedName("userId")
            val userId: String = "",
            @SerializedName("userName")
            val userName: String = "",
            @SerializedName("orderFrom")
            val orderFrom: String = "",
            @SerializedName("orderFromName")
            val orderFromName: String = "",
            @SerializedName("orderTo")
            val orderTo: String = "",
            @SerializedName("orderToName")
            val orderToName: String = "",
            @SerializedName("orderDate")
            val orderDate: Long = 0,
            @SerializedName("orderAmount")
            val orderAmount: Double = 0.0,
            @SerializedName("dispatchQty")
            val dispatchQty: Int = 0,
            @SerializedName("dispatchAmount")
            val dispatchAmount: Double = 0.0,
            @SerializedName("deliveredQty")
            val deliveredQty: Int = 0,
            @SerializedName("deliveredAmount")
            val deliveredAmount: Double = 0.0,
            @SerializedName("poCurtailedDemandQty")
            val poCurtailedDemandQty: Int = 0,
            @SerializedName("poCurtailedDemandAmount")
            val poCurtailedDemandAmount: Double = 0.0,
            @SerializedName("poQty")
            val poQty: Int = 0,
            @SerializedName("actualOrderQty")
            val actualOrderQty: Int = 0,
            @SerializedName("actualOrderAmt")
            val actualOrderAmt: Double = 0.0,
            @SerializedName("poCurtailQty")
            val poCurtailQty: Double = 0.0,
            @SerializedName("poCurtailAmount")
            val poCurtailAmount: Double = 0.0,
            @SerializedName("purchaseOrderDetails")
            val purchaseOrderDetails: List<PurchaseOrderDetailModel> = listOf()
        ) :
            Parcelable {

            // Reads fields strictly in writeToParcel's order, since a Parcel carries no field
            // names and one swapped read shifts every later value. The !! on each readString
            // throws if a null string was read in that slot.
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                mutableListOf<PurchaseOrderDetailModel>().apply {
                    // The element count written by writeToParcel tells the loop how many entries
                    // follow. For example, a count of 2 runs the loop for i = 0 and 1, and a count
                    // of 0 skips it and yields an empty list.
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        // Each element is read with the class loader of DemandReport so
                        // PurchaseOrderDetailModel can be resolved, and !! throws if an entry
                        // comes back null.
                        add(parcel.readParcelable<PurchaseOrderDetailModel>(DemandReport::class.java.classLoader)!!)
                    }
                }
            )

            // Any field added, removed or retyped here must change at the same position in the
            // Parcel constructor, or every later read will decode the wrong bytes.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(userId)
                parcel.writeString(userName)
                parcel.writeString(orderFrom)
                parcel.writeString(orderFromName)
                parcel.writeString(orderTo)
                parcel.writeString(orderToName)
                // The date goes out as a Long and must be read back with readLong, not readInt, to
                // keep the stream aligned.
                parcel.writeLong(orderDate)
                parcel.writeDouble(orderAmount)
                parcel.writeInt(dispatchQty)
                parcel.writeDouble(dispatchAmount)
                parcel.writeInt(deliveredQty)
                parcel.writeDouble(deliveredAmount)
                parcel.writeInt(poCurtailedDemandQty)
                parcel.writeDouble(poCurtailedDemandAmount)
                parcel.writeInt(poQty)
                parcel.writeInt(actualOrderQty)
                parcel.writeDouble(actualOrderAmt)
                // Unlike the other quantity fields, poCurtailQty is a Double, so it is written
                // with writeDouble and read with readDouble.
                parcel.writeDouble(poCurtailQty)
                parcel.writeDouble(poCurtailAmount)
                // The size is written before the elements so the reader knows how many
                // readParcelable calls to make; an empty list writes only 0.
                parcel.writeInt(purchaseOrderDetails.size)
                purchaseOrderDetails.forEach {
                    parcel.writeParcelable(it, flags)
                }

            }

            // Returns 0, declaring no special contents such as file descriptors.
            override fun describeContents(): Int {
                return 0
            }

            // The Parcelable mechanism finds this companion through its name CREATOR; it delegates
            // to the Parcel constructor.
            companion object CREATOR : Parcelable.Creator<DemandReport> {
                override fun createFromParcel(parcel: Parcel): DemandReport {
                    return DemandReport(parcel)
                }

                /**
                 * Returns an array of the requested size with every slot null, for callers that
                 * unparcel arrays of rows.
                 */
                override fun newArray(size: Int): Array<DemandReport?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * One indent row. It has the same fields, types and Parcel order as DemandReport, but its
         * detail list is read from the JSON key purchaseOrderCopyDetails.
         */
        data class IndentReport(
            @SerializedName("userId")
            val userId: String = "",
            @SerializedName("userName")
            val userName: String = "",
            @SerializedName("orderFrom")
            val orderFrom: String = "",
            @SerializedName("orderFromName")
            val orderFromName: String = "",
            @SerializedName("orderTo")
            val orderTo: String = "",
            @SerializedName("orderToName")
            val orderToName: String = "",
            @SerializedName("orderDate")
            val orderDate: Long = 0,
            @SerializedName("orderAmount")
            val orderAmount: Double = 0.0,
            @SerializedName("dispatchQty")
            val dispatchQty: Int = 0,
            @SerializedName("dispatchAmount")
            val dispatchAmount: Double = 0.0,
            @SerializedName("deliveredQty")
            val deliveredQty: Int = 0,
            @SerializedName("deliveredAmount")
            val deliveredAmount: Double = 0.0,
            @SerializedName("poCurtailedDemandQty")
            val poCurtailedDemandQty: Int = 0,
            @SerializedName("poCurtailedDemandAmount")
            val poCurtailedDemandAmount: Double = 0.0,
            @SerializedName("poQty")
            val poQty: Int = 0,
            @SerializedName("actualOrderQty")
            val actualOrderQty: Int = 0,
            @SerializedName("actualOrderAmt")
            val actualOrderAmt: Double = 0.0,
            @SerializedName("poCurtailQty")
            val poCurtailQty: Double = 0.0,
            @SerializedName("poCurtailAmount")
            val poCurtailAmount: Double = 0.0,
            @SerializedName("purchaseOrderCopyDetails")
            val purchaseOrderCopyDetails: List<PurchaseOrderDetailModel> = listOf()
        ) :
            Parcelable {

            // Mirrors writeToParcel slot for slot: six strings, a Long, then the numbers in
            // declared order, then the count-prefixed list.
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                mutableListOf<PurchaseOrderDetailModel>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        // Uses the class loader of IndentReport to resolve each
                        // PurchaseOrderDetailModel, and !! throws on a null entry.
                        add(parcel.readParcelable<PurchaseOrderDetailModel>(IndentReport::class.java.classLoader)!!)
                    }
                }
            )

            // Must match the Parcel constructor's read order exactly; the layout is identical to
            // DemandReport's, so a Parcel written by one row type lines up field for field with
            // the other's reader.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(userId)
                parcel.writeString(userName)
                parcel.writeString(orderFrom)
                parcel.writeString(orderFromName)
                parcel.writeString(orderTo)
                parcel.writeString(orderToName)
                parcel.writeLong(orderDate)
                parcel.writeDouble(orderAmount)
                parcel.writeInt(dispatchQty)
                parcel.writeDouble(dispatchAmount)
                parcel.writeInt(deliveredQty)
                parcel.writeDouble(deliveredAmount)
                parcel.writeInt(poCurtailedDemandQty)
                parcel.writeDouble(poCurtailedDemandAmount)
                parcel.writeInt(poQty)
                parcel.writeInt(actualOrderQty)
                parcel.writeDouble(actualOrderAmt)
                parcel.writeDouble(poCurtailQty)
                parcel.writeDouble(poCurtailAmount)
                // The count prefix lets the reader rebuild the list; with three details this
                // writes 3 and then three parcelables in list order.
                parcel.writeInt(purchaseOrderCopyDetails.size)
                purchaseOrderCopyDetails.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            // Lets the Parcelable mechanism rebuild IndentReport through its Parcel constructor
            // and create typed arrays of nullable rows.
            companion object CREATOR : Parcelable.Creator<IndentReport> {
                override fun createFromParcel(parcel: Parcel): IndentReport {
                    return IndentReport(parcel)
                }

                override fun newArray(size: Int): Array<IndentReport?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }
}
