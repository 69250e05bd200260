/*
 * Gson-mapped userId paired with an integer status, unlike the Boolean status in response
 * envelopes.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName

data class UpdateAdminStatusModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("userId")
    val userId: String
)
