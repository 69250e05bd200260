package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to an empty string, so they are never null.
 */
data class SubmitLoginWithEmailModel(
    @c_2("email")
    val email:String = "",
    @c_2("adminId")
    val adminId:String = ""
)
