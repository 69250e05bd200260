package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * submit dynamic regions and admin model
 */

data class SubmitDynamicRegionsAndAdminModel(
    @field:JsonFieldName("levelId")
    val levelId:Int? = null,
    @field:JsonFieldName("adminId")
    val adminId:String? = null,
)
