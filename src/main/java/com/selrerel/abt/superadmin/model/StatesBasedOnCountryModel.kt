/*
 * One state record decoded by Gson, pairing its id, code and name with the country and region ids
 * above it and an admin id.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName

data class StatesBasedOnCountryModel(
    @SerializedName("adminId")
    val adminId: String,
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("regionId")
    val regionId: Int,
    @SerializedName("stateCode")
    val stateCode: Int,
    @SerializedName("stateId")
    val stateId: Int,
    @SerializedName("stateName")
    val stateName: String
)
