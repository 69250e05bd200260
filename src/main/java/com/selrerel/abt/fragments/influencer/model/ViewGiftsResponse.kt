/*
 * Wraps a gifts reply for Gson: a GiftsData list, a message and a Boolean status flag.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class ViewGiftsResponse(
    @JsonKeyName("data")
    val data: List<GiftsData>,

    @JsonKeyName("message")
    val message: String,

    @JsonKeyName("status")
    val status: Boolean
)
