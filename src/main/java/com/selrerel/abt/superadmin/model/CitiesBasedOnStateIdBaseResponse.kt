/*
 * Wraps a city list response, and Gson fills data, message and status from the JSON keys of the
 * same names.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class CitiesBasedOnStateIdBaseResponse(
    @JsonKeyName("data")
    val `data`: List<CitiesBasedOnStateIdModel>,
    @JsonKeyName("message")
    val message: String,
    @JsonKeyName("status")
    val status: Boolean
)
