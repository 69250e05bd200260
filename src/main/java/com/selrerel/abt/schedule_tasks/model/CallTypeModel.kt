/*
 * Carries one settings entry as JSON via Gson; each property maps to its key through the aliased
 * SerializedName annotation.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CallTypeModel(

    @JsonFieldName("settingsId")
    var settingsId: Int? = null,
    @JsonFieldName("taskName")
    var taskName: String? = null,
    @JsonFieldName("taskValue")
    var taskValue: String? = null,
    @JsonFieldName("adminId")
    var adminId: String? = null,

)
