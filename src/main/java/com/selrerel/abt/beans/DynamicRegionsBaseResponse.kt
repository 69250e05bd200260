/*
 * Holds a Gson-parsed reply listing regions, each with an id, a name, a level and its parent
 * region's id, together with a status flag and message.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

data class DynamicRegionsBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean = false
) {
    /**
     * When a key is absent, id and parentRegionId stay 0 and region stays an empty string.
     */
    data class Data(
        @JsonFieldName("id")
        val id: Int = 0,
        @JsonFieldName("region")
        val region: String = "",
        @JsonFieldName("level")
        val level: Int? = null,
        @JsonFieldName("parentRegionId")
        val parentRegionId: Int = 0,
        @JsonFieldName("adminId")
        val adminId: String? = null,
        @JsonFieldName("status")
        val status: Int? = null
    )
}
