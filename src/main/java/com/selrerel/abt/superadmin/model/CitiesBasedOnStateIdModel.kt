/*
 * Describes one city in the city list: its cityId and cityName, the stateId and countryId that
 * contain it, and an adminId string.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class CitiesBasedOnStateIdModel(
    @JsonKeyName("adminId")
    val adminId: String,
    @JsonKeyName("cityId")
    val cityId: Int,
    @JsonKeyName("cityName")
    val cityName: String,
    @JsonKeyName("countryId")
    val countryId: Int,
    @JsonKeyName("stateId")
    val stateId: Int
)
