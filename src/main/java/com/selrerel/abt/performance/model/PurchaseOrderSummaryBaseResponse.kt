/*
 * Models a JSON response of per-agent purchase order summaries, with each agent entry and its
 * per-category quantity details turned into Android Parcels by hand. Data writes its scalar fields
 * in a fixed order, then a count, then each nested detail inline, and its Creator reads them back
 * in that same order. Any field added, removed or reordered must be changed in both writeToParcel
 * and createFromParcel. The outer wrapper itself is not Parcelable.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and fields missing
 * from the JSON keep these values.
 */
data class PurchaseOrderSummaryBaseResponse(
    @field:JsonFieldName("data")
    val data: List<Data> = emptyList(),
    @field:JsonFieldName("message")
    val message: String = "",
    @field:JsonFieldName("status")
    val status: Boolean = false
) {
    data class Data(
        @field:JsonFieldName("agentId")
        val agentId: String = "",
        @field:JsonFieldName("agentName")
        val agentName: String = "",
        @field:JsonFieldName("orderAmount")
        val orderAmount: Double = 0.0,
        @field:JsonFieldName("poQty")
        val poQty: Int = 0,
        @field:JsonFieldName("uniqueVisitedOutletCount")
        val uniqueVisitedOutletCount: Int = 0,
        @field:JsonFieldName("uniqueProductiveOutletCount")
        val uniqueProductiveOutletCount: Int = 0,
        @field:JsonFieldName("noSaleOutletCount")
        val noSaleOutletCount: Int = 0,
        @field:JsonFieldName("productivityPerCent")
        val productivityPerCent: Double = 0.0,
        @field:JsonFieldName("caseQuantity")
        val caseQuantity: Double = 0.0,
        @field:JsonFieldName("orderQuantityDetails")
        val orderQuantityDetails: List<OrderQuantityDetail> = emptyList()
    ) : Parcelable {
        /**
         * Field order here is the wire format that Creator.createFromParcel reads back
         * positionally.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(agentId)
                writeString(agentName)
                writeDouble(orderAmount)
                writeInt(poQty)
                writeInt(uniqueVisitedOutletCount)
                writeInt(uniqueProductiveOutletCount)
                writeInt(noSaleOutletCount)
                writeDouble(productivityPerCent)
                writeDouble(caseQuantity)
                // The count goes first so the reader knows how many details follow; an empty list
                // writes just 0.
                writeInt(orderQuantityDetails.size)
                // Details are written inline with no class name, so the reader must call
                // OrderQuantityDetail's creator directly.
                orderQuantityDetails.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Data> {
            /**
             * The non-null assertions hold for parcels produced by writeToParcel, which only ever
             * writes non-null strings.
             */
            override fun createFromParcel(parcel: Parcel): Data = Data(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                mutableListOf<OrderQuantityDetail>().apply {
                    // For two details the parcel holds 2, then a category and an orderQuantity for
                    // each one.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(OrderQuantityDetail.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

        data class OrderQuantityDetail(
            @field:JsonFieldName("category")
            val category: String = "",
            @field:JsonFieldName("orderQuantity")
            val orderQuantity: Int = 0
        ) : Parcelable {
            /**
             * Writes category before orderQuantity, matching the read order in this class's
             * Creator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeString(category)
                    writeInt(orderQuantity)
                }
            }

            override fun describeContents(): Int = 0

            class Creator : Parcelable.Creator<OrderQuantityDetail> {
                override fun createFromParcel(parcel: Parcel): OrderQuantityDetail = OrderQuantityDetail(
                    parcel.readString()!!,
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<OrderQuantityDetail?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OrderQuantityDetail> = Creator()
            }
        }
    }
}
