/*
 * Pairs a user id with an integer type for Gson JSON mapping, and either value may be null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UserIdAndTypeModel(
    @JsonFieldName("userId")
    val userId: String? = null,
    @JsonFieldName("type")
    val type: Int? = null,

    )
