/*
 * Phone number, userId and adminId as JSON; being non-null, every field is always written.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class SubmitOTPToLoginModel(
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("adminId")
    val adminId: String = ""
)
