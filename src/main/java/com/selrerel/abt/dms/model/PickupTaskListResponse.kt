/*
 * Describes a reply holding a status flag, a message and a list of nested Data records, all
 * Parcelable and mapped by Gson to same-named keys.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupTaskListResponse(

    @JsonFieldName("data")
    val `data`: List<Data>,
    @JsonFieldName("message")
    val message: String,
    @JsonFieldName("status")
    val status: Boolean
): Parcelable
{

    // Every field has a default, so Data can be built with no arguments; pickerProductDetails may
    // be null and may also hold null entries.
    @Parcelize
    data class Data(

        @JsonFieldName("noOfSku")
        val noOfSku: Double = 0.0,
        @JsonFieldName("pickId")
        val pickId: String? = null,
        @JsonFieldName("pickerId")
        val pickerId: String? = null,
        @JsonFieldName("pickerProductDetails")
        val pickerProductDetails: List<PickerProductDetail?>? = null,
        @JsonFieldName("slot")
        val slot: Int = 0,
        @JsonFieldName("startTime")
        val startTime: Long = 0,
        @JsonFieldName("status")
        val status: Int = 0

): Parcelable
}
