/*
 * Holds one gift redemption record as Gson reads it from JSON. Each property is bound through the
 * aliased SerializedName annotation to a key spelled the same as the property.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * As a data class, its equality, hashing and copy cover all twelve properties, so records
 * differing only in updatedTime are unequal.
 */
data class RedemptionData(
    @JsonKeyName("id")
    val id: Int,

    @JsonKeyName("userId")
    val userId: String,

    @JsonKeyName("userName")
    val userName: String,

    @JsonKeyName("rewardPoints")
    val rewardPoints: Double,

    @JsonKeyName("giftId")
    val giftId: Int,

    @JsonKeyName("giftName")
    val giftName: String,

    @JsonKeyName("quantity")
    val quantity: Int,

    @JsonKeyName("requestDate")
    val requestDate: Long,

    @JsonKeyName("status")
    val status: Int,

    @JsonKeyName("approvedBy")
    val approvedBy: String,

    @JsonKeyName("updatedTime")
    val updatedTime: Long,

    @JsonKeyName("adminId")
    val adminId: String
)
