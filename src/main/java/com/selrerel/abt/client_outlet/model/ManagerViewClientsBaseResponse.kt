package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * No defaults here: every property must be supplied when constructing it.
 */
data class ManagerViewClientsBaseResponse(
    @c_2("data")
    val `data`: List<GetClientDetailsDataModel>,
    @c_2("message")
    val message: String,
    @c_2("status")
    val status: Boolean
)
