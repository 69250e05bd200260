package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both default to empty strings; this class checks neither the number nor the otp format.
 */
data class SubmitOTPVerificationModel(

    @c_2("phoneNumber")
    val phoneNumber: String = "",
    @c_2("otp")
    val otp:String = ""
)
