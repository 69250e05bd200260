/*
 * Carries one scheme entry parsed by Gson, tying a product to a quantity and a reward point value;
 * each JSON key matches its property name.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * Quantity is a Double here, unlike the Int in RedemptionData, so fractional amounts parse intact.
 */
data class SchemeDetails(
    @JsonKeyName("id")
    val id: Int,

    @JsonKeyName("productId")
    val productId: Int,

    @JsonKeyName("productName")
    val productName: String,

    @JsonKeyName("quantity")
    val quantity: Double,

    @JsonKeyName("rewardPoints")
    val rewardPoints: Double,

    @JsonKeyName("status")
    val status: Int,

    @JsonKeyName("adminId")
    val adminId: String,

    @JsonKeyName("updateTime")
    val updateTime: Long
)
