/*
 * Gson-mapped response envelope holding a list of admin records, a server message and a Boolean
 * status flag.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName

data class GetAdminsUnderSuperAdminBaseResponse(
    @SerializedName("data")
    val data: List<GetAdminsUnderSuperAdminDataModel>,
    @SerializedName("message") 
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
