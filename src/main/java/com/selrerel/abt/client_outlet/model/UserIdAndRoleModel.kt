/*
 * Pairs a user id with an integer role id for Gson JSON mapping, and either value may be null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UserIdAndRoleModel(
    @JsonFieldName("userId")
    val userId: String? = null,
    @JsonFieldName("roleId")
    val roleId: Int? = null,
    )
