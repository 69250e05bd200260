/*
 * Carries a JSON stage change for one record: the new stage, its stageId, a reason and remarks.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each property defaults to null, and Gson by default omits null fields, so only the values that
 * were set are sent.
 */
data class UpdateOpportunityStageModel(
    @field:JsonFieldName("id")
    val id: Int? = null,
    @field:JsonFieldName("stage")
    val stage: String? = null,
    @field:JsonFieldName("reason")
    val reason: String? = null,
    @field:JsonFieldName("remarks")
    val remarks: String? = null,
    @field:JsonFieldName("stageId")
    val stageId: Int? = null
)
