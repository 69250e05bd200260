/*
 * Pairs an admin id with a warehouse id for Gson; both default to empty strings, not null.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitAdminWarHouseInventoryModel(

    @JsonFieldName("adminId")
    val adminId: String = "",

    @JsonFieldName("wareHouseId")
    val wareHouseId: String = "",
)
