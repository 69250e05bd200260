package com.selrerel.abt.beans

import ac.JsonFieldName

/**
 * submit dynamic regions and admin model
 */

data class SubmitDynamicRegionsAndAdminModel(
    @field:JsonFieldName("levelId")
    val levelId:Int? = null,
    @field:JsonFieldName("adminId")
    val adminId:String? = null,
)
