/*
 * Gson maps a JSON envelope into this class: optional AddClientShyamModel data, an optional
 * message, and status defaulting to false.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

data class GetShyamOutletInfoDetailsBaseResponse(
    @SerializedName("data")
    val data: AddClientShyamModel? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean = false
)
