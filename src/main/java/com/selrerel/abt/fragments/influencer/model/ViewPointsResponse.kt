/*
 * Wraps a points reply for Gson: a ViewPointsData list, a message and a Boolean status flag.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class ViewPointsResponse(
    @JsonKeyName("data")
    val data: List<ViewPointsData>,

    @JsonKeyName("message")
    val message: String,

    @JsonKeyName("status")
    val status: Boolean
)
