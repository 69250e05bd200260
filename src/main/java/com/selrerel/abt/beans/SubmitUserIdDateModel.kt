package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * date is a plain String, so this class enforces no date format.
 */
data class SubmitUserIdDateModel(
    @c_2("userId")
    val userId:String = "",
    @c_2("date")
    val date:String = ""
)
