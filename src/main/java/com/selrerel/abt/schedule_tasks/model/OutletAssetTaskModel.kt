/*
 * Gson model pairing an admin ID with an outlet ID.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both IDs default to empty strings.
 */
data class OutletAssetTaskModel(

        @JsonFieldName("adminId")
        var adminId:String? = "",
        @JsonFieldName("outletId")
        var outletId: String? = ""
)
