/*
 * Gson envelope returning state records as a list, plus a server message and a Boolean status
 * flag.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName

data class StatesBasedOnCountryBaseResponse(
    @SerializedName("data")
    val `data`: List<StatesBasedOnCountryModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
