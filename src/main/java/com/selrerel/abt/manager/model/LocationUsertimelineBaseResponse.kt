/*
 * Holds a user-timeline reply read from the JSON keys data, message and status, and is Parcelable.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All three fields default to null, so calling the constructor with no arguments gives an empty
 * reply.
 */
@Parcelize
data class LocationUsertimelineBaseResponse(
    @JsonFieldName("data") var data: DataModel? = null,
    @JsonFieldName("message") val message: String? = null,
    @JsonFieldName("status") val status: Boolean? = null
) : Parcelable
