/*
 * Pairs a phone number with an otp value for JSON serialization.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class SubmitOTPVerificationModel(

    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("otp")
    val otp:String = ""
)
