/*
 * Holds a picker id with an optional from/to date pair for Gson serialization.
 */
package com.selrerel.abt.dms.model

import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates default to empty strings, so only pickerId must be given.
 */
@Parcelize
data class PickupTaskListRequest(

    @JsonFieldName("fromDate")
    val fromDate: String = "",
    @JsonFieldName("pickerId")
    val pickerId: String,
    @JsonFieldName("toDate")
    val toDate: String = ""

):Parcelable
