package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-null, so each one, including phonedetailsPerLT as an Int, must be supplied
 * when building an update; no field has a default to omit.
 */
data class UpdateAdminModel(
    @c_2("address")
    val address: String,
    @c_2("appName")
    val appName: String,
    @c_2("companyName")
    val companyName: String,
    @c_2("contactNumber")
    val contactNumber: String,
    @c_2("emailId")
    val emailId: String,
    @c_2("gstIn")
    val gstIn: String,
    @c_2("location")
    val location: String,
    @c_2("phonedetailsPerLT")
    val phonedetailsPerLT: Int,
    @c_2("userId")
    val userId: String,
    @c_2("userLastName")
    val userLastName: String,
    @c_2("userName")
    val userName: String
)
