/*
 * Carries one task's status for an outlet; Gson maps each field to and from the JSON key of the
 * same name.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
data class PJPTaskStatusModel(
    @JsonFieldName("id")
    val id: Int? = null,
    @JsonFieldName("outletId")
    val outletId: String? = null,
    @JsonFieldName("outletName")
    val outletName: String? = null,
    @JsonFieldName("taskId")
    val taskId: Int? = null,
    @JsonFieldName("taskStatus")
    val taskStatus: Int? = null,
    @JsonFieldName("updatedTime")
    val updatedTime: Long? = null,
    @JsonFieldName("canceled")
    val canceled: Int? = null
)
