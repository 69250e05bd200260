package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * submit agent outlet visit count model
 */

data class SubmitAgentOutletVisitCountModel(

    @field:JsonFieldName("userId")
    val userId:String = "",

    @field:JsonFieldName("searchDate")
    val searchDate:String = ""
)
