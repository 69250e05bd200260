/*
 * Carries a user ID and a QR code as Gson-mapped JSON fields.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class AssetsByQRCodeModel(
    @SerializedName("userId")
    val userId: String = "",

    @SerializedName("qrCode")
    val qrCode: String = ""
)
