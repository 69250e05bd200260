package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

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
