package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * With defaults, a reply lacking data, message or status still builds, with status false and an
 * empty data object.
 */
data class SiteEstimationDetailsBaseResponse(
    @c_2("data")
    val `data`: SiteEstimationDetailsData = SiteEstimationDetailsData(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
)
