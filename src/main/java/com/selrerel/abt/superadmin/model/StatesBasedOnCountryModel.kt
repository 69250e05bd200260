package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each state carries both countryId and regionId, so a state can be grouped under either its
 * country or its region.
 */
data class StatesBasedOnCountryModel(
    @c_2("adminId")
    val adminId: String,
    @c_2("countryId")
    val countryId: Int,
    @c_2("regionId")
    val regionId: Int,
    @c_2("stateCode")
    val stateCode: Int,
    @c_2("stateId")
    val stateId: Int,
    @c_2("stateName")
    val stateName: String
)
