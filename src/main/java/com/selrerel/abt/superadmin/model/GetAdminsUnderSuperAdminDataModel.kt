package com.selrerel.abt.superadmin.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One admin under the super admin, as listed and as handed to the edit screen in a Bundle.
 */
@Parcelize
data class GetAdminsUnderSuperAdminDataModel(
    @SerializedName("mcId")
    val mcId: String?,
    @SerializedName("mcName")
    val mcName: String?,
    @SerializedName("mcLastName")
    val mcLastName: String,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("appName")
    val appName: String?,
    @SerializedName("emailId")
    val emailId: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("location")
    val location: String,
    @SerializedName("ltFrequency")
    val ltFrequency: Int,
    @SerializedName("phonedetailsPerLT")
    val phonedetailsPerLT: Int,
    @SerializedName("gstIn")
    val gstIn: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("status")
    val status: Int
) : Parcelable
