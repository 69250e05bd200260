/*
 * Holds a nullable user id, manager flag and type, each mapped by Gson to the key of the same
 * name.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class UserIdModel(
    @SerializedName("userId")
    val userId: String? = "",
    @SerializedName("managerFlag")
    val managerFlag: Int? = null,
    @SerializedName("type")
    val type: Int? = null
)
