package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both ids default to empty strings when not set.
 */
data class SubmitViewSentMessages(
    @field:c_2("adminId")
    val adminId: String = "",
    @field:c_2("agentId")
    val agentId: String = ""
)
