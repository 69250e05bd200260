/*
 * Sends a userId with a date string as JSON.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class SubmitUserIdDateModel(
    @SerializedName("userId")
    val userId:String = "",
    @SerializedName("date")
    val date:String = ""
)
