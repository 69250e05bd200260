package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

/**
 * Each field binds to the JSON key named in its SerializedName annotation, so renaming a property is safe.
 */
data class ViewRedemptionsResponse(
    @SerializedName("data")
    val `data`: List<RedemptionData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
