package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field binds to the JSON key named in its c_2 annotation, so renaming a property is safe.
 */
data class ViewRedemptionsResponse(
    @c_2("data")
    val `data`: List<RedemptionData>,
    @c_2("message")
    val message: String,
    @c_2("status")
    val status: Boolean
)
