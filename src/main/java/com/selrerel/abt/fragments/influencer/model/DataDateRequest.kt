/*
 * Gson body for a user id plus a from and to date, each sent as a string.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

data class DataDateRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("fromDate") val fromDate:String,
    @SerializedName("toDate") val toDate:String
)
