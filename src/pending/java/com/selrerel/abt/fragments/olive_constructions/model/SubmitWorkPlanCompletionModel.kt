package com.selrerel.abt.fragments.olive_constructions.model

import y9.c_2

/**
 * agentId and siteId may be null, but workDate is non-null; all default to empty.
 */
data class SubmitWorkPlanCompletionModel(

    @field:c_2(value = "agentId")
    val agentId: String? = "",

    @field:c_2(value = "siteId")
    val siteId: String? = "",

    @field:c_2(value = "workDate")
    val workDate: String = ""

)
