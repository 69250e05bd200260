/*
 * Gson-mapped record that links a user id to a QR code string and a voucher string.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

data class QRData(
    @SerializedName("userId") val userId: String,
    @SerializedName("qrCode") val qrCode: String,
    @SerializedName("voucher") val voucher: String
)
