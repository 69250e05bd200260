package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-null; data is a list, possibly empty.
 */
data class GetAdminsUnderSuperAdminBaseResponse(
    @c_2("data")
    val data: List<GetAdminsUnderSuperAdminDataModel>,
    @c_2("message") 
    val message: String,
    @c_2("status")
    val status: Boolean
)
