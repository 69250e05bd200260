/*
 * User id, parent region and sub-region level sent as JSON; default Gson drops fields left null.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class SubmitDynamicRegionsModel(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("parentRegionId")
    val parentRegionId: Int? = null,
    @SerializedName("subRegionLevel")
    val subRegionLevel: Int? = null
)
