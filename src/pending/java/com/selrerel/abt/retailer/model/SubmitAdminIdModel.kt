package com.selrerel.abt.retailer.model

import serialization.JsonFieldName

/**
 * adminId is a nullable String, null when unset.
 */
data class SubmitAdminIdModel(

    @JsonFieldName("adminId")
    val adminId: String? = null

)
