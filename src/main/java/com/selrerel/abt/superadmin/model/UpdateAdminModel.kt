/*
 * Flat Gson-mapped record of an admin's contact, company and app fields, with a userId and an
 * integer phonedetailsPerLT, each stored under the JSON key named in its annotation.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName

data class UpdateAdminModel(
    @SerializedName("address")
    val address: String,
    @SerializedName("appName")
    val appName: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("contactNumber")
    val contactNumber: String,
    @SerializedName("emailId")
    val emailId: String,
    @SerializedName("gstIn")
    val gstIn: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("phonedetailsPerLT")
    val phonedetailsPerLT: Int,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userLastName")
    val userLastName: String,
    @SerializedName("userName")
    val userName: String
)
