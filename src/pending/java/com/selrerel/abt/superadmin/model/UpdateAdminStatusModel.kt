package com.selrerel.abt.superadmin.model

import y9.c_2

/**
 * Here status is an Int, unlike the Boolean status in responses.
 */
data class UpdateAdminStatusModel(
    @c_2("status")
    val status: Int,
    @c_2("userId")
    val userId: String
)
