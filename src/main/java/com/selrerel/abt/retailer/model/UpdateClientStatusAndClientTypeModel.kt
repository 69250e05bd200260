/*
 * Bundles a client status and outlet type update for Gson to serialize under the given keys.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every value must be passed.
 */
data class UpdateClientStatusAndClientTypeModel (
    @SerializedName("clientStatus")
    val clientStatus: Int,

    @SerializedName("clientStatusName")
    val clientStatusName: String,

    @SerializedName("outletId")
    val outletId: String,

    @SerializedName("outletTypeNum")
    val outletTypeNum: Int,

    @SerializedName("ownClientid")
    val ownClientid: String,

    @SerializedName("type")
    val type: Int
)
