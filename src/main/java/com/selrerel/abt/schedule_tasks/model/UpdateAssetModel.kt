/*
 * Holds the user, task and asset ids that Gson maps to JSON keys of the same names.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class UpdateAssetModel(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("taskId") val taskId: Int = 0,
    @SerializedName("assetId") val assetId: Int = 0
)
