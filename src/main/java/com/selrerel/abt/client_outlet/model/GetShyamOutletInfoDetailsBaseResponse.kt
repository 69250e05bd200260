package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * A missing status reads as false, so it cannot be told apart from an explicit false.
 */
data class GetShyamOutletInfoDetailsBaseResponse(
    @c_2("data")
    val data: AddClientShyamModel? = null,

    @c_2("message")
    val message: String? = null,

    @c_2("status")
    val status: Boolean = false
)
