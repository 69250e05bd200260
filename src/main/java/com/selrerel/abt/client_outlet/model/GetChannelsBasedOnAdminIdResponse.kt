/*
 * Gson reads a JSON reply into this model: a status flag, a message and entries with id, adminid,
 * chainName and a numeric status.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetChannelsBasedOnAdminIdResponse(

    @field:JsonFieldName("data")
    val data: List<Data?>? = null,

    @field:JsonFieldName("message")
    val message: String? = null,

    @field:JsonFieldName("status")
    val status: Boolean = false
) {
    data class Data(

        @field:JsonFieldName("id")
        val id: Int = 0,

        @field:JsonFieldName("adminid")
        val adminid: String? = null,

        @field:JsonFieldName("chainName")
        val chainName: String? = null,

        @field:JsonFieldName("status")
        val status: Int? = null
    )
}
