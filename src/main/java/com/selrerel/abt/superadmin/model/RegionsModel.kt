/*
 * One region entry decoded by Gson, linking a region's id and name to its country id and an admin
 * id.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName

data class RegionsModel(
    @SerializedName("adminId")
    val adminId: String,
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("regionId")
    val regionId: Int,
    @SerializedName("regionName")
    val regionName: String
)
