package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are required strings, and nothing here checks that they are non-empty.
 */
data class QRData(
    @c_2("userId") val userId: String,
    @c_2("qrCode") val qrCode: String,
    @c_2("voucher") val voucher: String
)
