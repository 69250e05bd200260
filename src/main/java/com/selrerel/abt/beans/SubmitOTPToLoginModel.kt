package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields default to empty strings, so a no-argument instance can be built.
 */
data class SubmitOTPToLoginModel(
    @c_2("phoneNumber")
    val phoneNumber: String = "",
    @c_2("userId")
    val userId: String = "",
    @c_2("adminId")
    val adminId: String = ""
)
