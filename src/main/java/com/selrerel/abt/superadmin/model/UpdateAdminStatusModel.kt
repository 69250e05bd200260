package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Here status is an Int, unlike the Boolean status in responses.
 */
data class UpdateAdminStatusModel(
    @c_2("status")
    val status: Int,
    @c_2("userId")
    val userId: String
)
