/*
 * Holds a location-tracking reply read from the JSON keys data, message and status, and is
 * Parcelable for passing between components.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike message and status, data starts as a fresh DatamModel() instead of null.
 */
@Parcelize
data class LocationTrackingBaseResponse(
    @JsonFieldName("data") var data: DatamModel? = DatamModel(),
    @JsonFieldName("message") val message: String? = null,
    @JsonFieldName("status") val status: Boolean? = null
) : Parcelable
