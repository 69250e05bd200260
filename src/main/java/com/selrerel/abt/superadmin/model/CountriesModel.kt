/*
 * Describes one country entry: Gson reads its countryId and countryName, along with an adminId
 * string.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class CountriesModel(
    @JsonKeyName("adminId")
    val adminId: String,
    @JsonKeyName("countryId")
    val countryId: Int,
    @JsonKeyName("countryName")
    val countryName: String
)
