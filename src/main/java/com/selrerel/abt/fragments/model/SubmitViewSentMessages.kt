/*
 * Gson request body that pairs an admin id with one agent id; both default to empty strings.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName

data class SubmitViewSentMessages(
    @field:SerializedName("adminId")
    val adminId: String = "",
    @field:SerializedName("agentId")
    val agentId: String = ""
)
