/*
 * Pairs a user, case and numeric status for Gson JSON mapping; every field defaults to null.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CaseStatusModel(

    @JsonFieldName("userId")
    var userId: String? = null,
    @JsonFieldName("caseId")
    var caseId: Int? = null,
    @JsonFieldName("status")
    var status: Int? = null,

)
