/*
 * Gson-mapped reply for the agent declaration completion report: a Data payload, a message and a
 * status flag.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonKeyName

data class AgentDeclaraionCompletionReportResponse
    (
       @JsonKeyName("data")
       val data:Data,
       @JsonKeyName("message")
        val message:String,
       @JsonKeyName("status")
        val status:Boolean
    )
