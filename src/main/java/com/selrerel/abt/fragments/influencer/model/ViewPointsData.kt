/*
 * Describes one reward points entry parsed by Gson. It links a user, voucher, QR code, order and
 * product to the points earned and the balance remaining, and its JSON keys match the property
 * names.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * This Int status belongs to each entry and is separate from the Boolean status on the enclosing
 * ViewPointsResponse.
 */
data class ViewPointsData(
    @JsonKeyName("id")
    val id: Int,

    @JsonKeyName("userId")
    val userId: String,

    @JsonKeyName("voucher")
    val voucher: String,

    @JsonKeyName("qrCode")
    val qrCode: String,

    @JsonKeyName("orderId")
    val orderId: Int,

    @JsonKeyName("rewardPoints")
    val rewardPoints: Double,

    @JsonKeyName("startDate")
    val startDate: Long,

    @JsonKeyName("endDate")
    val endDate: Long,

    @JsonKeyName("status")
    val status: Int,

    @JsonKeyName("activeDays")
    val activeDays: Int,

    @JsonKeyName("adminId")
    val adminId: String,

    @JsonKeyName("addTime")
    val addTime: Long,

    @JsonKeyName("productId")
    val productId: Int,

    @JsonKeyName("productName")
    val productName: String,

    @JsonKeyName("balanceRewardPoints")
    val balanceRewardPoints: Double
)
