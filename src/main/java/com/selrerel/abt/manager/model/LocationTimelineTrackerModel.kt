/*
 * Gson-mapped user id and start date, each defaulting to an empty string.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName

data class LocationTimelineTrackerModel(

    @SerializedName("userId")
    val userId: String? = "",

    @SerializedName("fromDate")
    val fromDate: String? = "",

    )
