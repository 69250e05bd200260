/*
 * Holds three optional values, all null by default, that Gson maps to the JSON keys assetModelId,
 * parentId and taskType.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TaskPickListRequestModel(
    @field:JsonFieldName("assetModelId")
    var assetModelId: String? = null,
    @field:JsonFieldName("parentId")
    var parentId: Int? = null,
    @field:JsonFieldName("taskType")
    var taskType: String? = null,
)
