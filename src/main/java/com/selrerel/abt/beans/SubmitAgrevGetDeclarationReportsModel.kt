package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * submit agrev get declaration reports model
 */
data class SubmitAgrevGetDeclarationReportsModel(

    @field:JsonFieldName("userId")
    val userId:String = "",

    @field:JsonFieldName("fromDate")
    val fromDate:String = "",

    @field:JsonFieldName("toDate")
    val toDate:String = "",

    @field:JsonFieldName("userQueryType")
    val userQueryType:Int = 0,
)
