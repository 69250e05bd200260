/*
 * Gson-mapped user id and request date, each defaulting to an empty string.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName

data class LocationTimelineModel(

    @SerializedName("userId")
    val userId: String? = "",

    @SerializedName("requestDate")
    val requestDate: String? = "",

)
