package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the state list with the same message and boolean status fields.
 */
data class StatesBasedOnCountryBaseResponse(
    @c_2("data")
    val `data`: List<StatesBasedOnCountryModel>,
    @c_2("message")
    val message: String,
    @c_2("status")
    val status: Boolean
)
