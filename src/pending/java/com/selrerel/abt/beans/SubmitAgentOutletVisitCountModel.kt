package com.selrerel.abt.beans

import ac.JsonFieldName

/**
 * submit agent outlet visit count model
 */

data class SubmitAgentOutletVisitCountModel(

    @field:JsonFieldName("userId")
    val userId:String = "",

    @field:JsonFieldName("searchDate")
    val searchDate:String = ""
)
