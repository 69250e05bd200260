/*
 * Wraps a country list response, and Gson reads data, message and status from the matching JSON
 * keys.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class CountriesBaseResponse(
    @JsonKeyName("data")
    val `data`: List<CountriesModel>,
    @JsonKeyName("message")
    val message: String,
    @JsonKeyName("status")
    val status: Boolean
)
