/*
 * Holds a real-time tracking reply whose data key is a list of RealTimeLocationData entries, plus
 * message and status.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unlike the other reply wrappers, this class is not Parcelable, and data defaults to null rather
 * than an empty list.
 */
data class RealTimeLocationTrackingBaseResponse(
    @JsonFieldName("data") var data: List<RealTimeLocationData>? = null,
    @JsonFieldName("message") val message: String? = null,
    @JsonFieldName("status") val status: Boolean? = null
)
