package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so any may be omitted.
 */
data class SubmitDynamicRegionsModel(
    @c_2("userId")
    val userId: String? = null,
    @c_2("parentRegionId")
    val parentRegionId: Int? = null,
    @c_2("subRegionLevel")
    val subRegionLevel: Int? = null
)
