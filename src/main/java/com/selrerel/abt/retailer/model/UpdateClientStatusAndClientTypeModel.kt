package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * No field has a default, so every value must be supplied. Each maps to the JSON key in its
 * annotation, including the lowercase "ownClientid".
 */
data class UpdateClientStatusAndClientTypeModel (
    @c_2("clientStatus")
    val clientStatus: Int,

    @c_2("clientStatusName")
    val clientStatusName: String,

    @c_2("outletId")
    val outletId: String,

    @c_2("outletTypeNum")
    val outletTypeNum: Int,

    @c_2("ownClientid")
    val ownClientid: String,

    @c_2("type")
    val type: Int
)
