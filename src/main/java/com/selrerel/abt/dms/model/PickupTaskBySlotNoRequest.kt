/*
 * Holds a slot number, a pick id and a from/to date pair, with Gson keys matching the property
 * names.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupTaskBySlotNoRequest (
    @JsonFieldName("slotNo")
    val slotNo : Int,
    @JsonFieldName("pickId")
    val pickId : Int,
    @JsonFieldName("fromDate")
    val fromDate : String,
    @JsonFieldName("toDate")
    val toDate : String

): Parcelable
