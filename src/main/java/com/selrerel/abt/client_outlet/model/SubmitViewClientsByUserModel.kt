/*
 * Carries a user id plus four integer codes, which Gson converts to and from JSON under keys
 * matching the property names.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field defaults to null, so callers may fill any subset of them.
 */
data class SubmitViewClientsByUserModel(
    @JsonFieldName("userId")
    val userId: String? = null,
    @JsonFieldName("outletType")
    val outletType: Int? = null,
    @JsonFieldName("status")
    val status: Int? = null,
    @JsonFieldName("clientStatus")
    val clientStatus: Int? = null,
    @JsonFieldName("lead")
    val lead: Int? = null,

    )
