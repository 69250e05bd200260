package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as the other base responses: data list, message, status flag.
 */
data class RegionsBaseResponse(
    @c_2("data")
    val `data`: List<RegionsModel>,
    @c_2("message")
    val message: String,
    @c_2("status")
    val status: Boolean
)
