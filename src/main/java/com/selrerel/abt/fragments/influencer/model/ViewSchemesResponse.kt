package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same envelope shape as the redemptions response, but with a list of ViewSchemesData.
 */
data class ViewSchemesResponse(
    @c_2("data")
    val `data`: List<ViewSchemesData>,
    @c_2("message")
    val message: String,
    @c_2("status")
    val status: Boolean
)
