/*
 * Wraps the ViewSchemesData list together with the message and status flag from the same JSON
 * reply.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

data class ViewSchemesResponse(
    @SerializedName("data")
    val `data`: List<ViewSchemesData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
