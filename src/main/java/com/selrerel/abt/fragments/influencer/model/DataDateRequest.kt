package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both dates are plain strings, so nothing here checks their format or order.
 */
data class DataDateRequest(
    @c_2("userId") val userId: String,
    @c_2("fromDate") val fromDate:String,
    @c_2("toDate") val toDate:String
)
