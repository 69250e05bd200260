/*
 * Holds two ids plus start and end times for Gson, with every field marked @Expose so it is kept
 * even when Gson skips unexposed fields; startTime defaults to 0L and cannot be null, unlike
 * endTime.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.google.gson.annotations.Expose as TrackedField

data class TaskStartEndTimeModel(
    @field:TrackedField
    @field:JsonFieldName("phoneDummyId")
    var phoneDummyId: Int? = null,
    @field:TrackedField
    @field:JsonFieldName("taskId")
    var taskId: Int? = null,
    @field:TrackedField
    @field:JsonFieldName("startTime")
    var startTime: Long = 0L,
    @field:TrackedField
    @field:JsonFieldName("endTime")
    var endTime: Long? = null,
)
