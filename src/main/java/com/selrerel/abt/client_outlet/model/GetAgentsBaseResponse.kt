/*
 * Gson reads a JSON reply into this model: a status flag, a message and a list of entries with mc
 * id and name, role id, level and sub-role id.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetAgentsBaseResponse(

    @field: JsonFieldName("data")
    val data: List<Data?>? = null,

    @field: JsonFieldName("message")
    val message: String? = null,

    @field: JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * Every field defaults to null. The list elements are nullable too, so a null inside the data
     * array arrives as a null entry.
     */
    data class Data(

        @field: JsonFieldName("mc_Id")
        val mcId: String? = null,

        @field: JsonFieldName("mc_Name")
        val mcName: String? = null,

        @field: JsonFieldName("roleId")
        val roleId: Int? = null,

        @field: JsonFieldName("level")
        val level: Int? = null,

        @field: JsonFieldName("subRoleId")
        val subRoleId: Int? = null
    )
}
