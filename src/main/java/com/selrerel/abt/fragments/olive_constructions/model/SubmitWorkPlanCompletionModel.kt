/*
 * Holds an agent id, a site id and a work date, which Gson writes under matching JSON keys.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * Both ids may be null, while workDate is declared non-null.
 */
data class SubmitWorkPlanCompletionModel(

    @field:SerializedName(value = "agentId")
    val agentId: String? = "",

    @field:SerializedName(value = "siteId")
    val siteId: String? = "",

    @field:SerializedName(value = "workDate")
    val workDate: String = ""

)
