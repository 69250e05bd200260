/*
 * Gson body linking one influencer to several outlet ids, plus adminId; every field defaults to
 * null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SaveInfluencerAndOutletModel(
    @JsonFieldName("influencerId") val influencerId: String? = null,
    @JsonFieldName("outletIds") val outletIds: List<String>? = null,
    @JsonFieldName("adminId") val adminId: String? = null
)
