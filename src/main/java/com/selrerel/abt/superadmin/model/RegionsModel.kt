package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each region belongs to one country and is tagged with an adminId string.
 */
data class RegionsModel(
    @c_2("adminId")
    val adminId: String,
    @c_2("countryId")
    val countryId: Int,
    @c_2("regionId")
    val regionId: Int,
    @c_2("regionName")
    val regionName: String
)
