/*
 * Holds a site estimation details response read through Gson, where each missing key falls back to
 * a default.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * A response without a status key reads as false, the same as an explicit failure.
 */
data class SiteEstimationDetailsBaseResponse(
    @SerializedName("data")
    val `data`: SiteEstimationDetailsData = SiteEstimationDetailsData(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
