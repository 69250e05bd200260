package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * agentIds is List<Any>, so the serialized element type follows whatever values callers put in.
 */
data class SubmitMessagesToManagerAgentsModel(
    @field:c_2("adminId")
    val adminId: String = "",
    @field:c_2("roleId")
    val roleId: Int = 0,
    @field:c_2("agentIds")
    val agentIds: List<Any> = listOf(),
    @field:c_2("message")
    val message: String = ""
)
