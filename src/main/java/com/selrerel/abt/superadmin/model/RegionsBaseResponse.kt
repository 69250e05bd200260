/*
 * Gson response envelope carrying the region list together with a server message and a Boolean
 * status.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName

data class RegionsBaseResponse(
    @SerializedName("data")
    val `data`: List<RegionsModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
