/*
 * Gson request body with message text, an admin id, a role id and agent ids; each agentIds element
 * is serialized by its runtime type.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName

data class SubmitMessagesToManagerAgentsModel(
    @field:SerializedName("adminId")
    val adminId: String = "",
    @field:SerializedName("roleId")
    val roleId: Int = 0,
    @field:SerializedName("agentIds")
    val agentIds: List<Any> = listOf(),
    @field:SerializedName("message")
    val message: String = ""
)
