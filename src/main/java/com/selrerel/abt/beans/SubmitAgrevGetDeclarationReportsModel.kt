package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * submit agrev get declaration reports model
 */
data class SubmitAgrevGetDeclarationReportsModel(

    @field:JsonFieldName("userId")
    val agentId:String = "",

    @field:JsonFieldName("fromDate")
    val startDate:String = "",

    @field:JsonFieldName("toDate")
    val endDate:String = "",

    @field:JsonFieldName("userQueryType")
    val userQueryType:Int = 0,
)
