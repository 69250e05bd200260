/*
 * Models a reply that carries a list of banner image records, with Gson mapping each annotated
 * property from its JSON key.
 */
package com.selrerel.abt.dashboard.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetBannerImageBaseResponse(
    @JsonFieldName("data")
    val data: List<BannerImageModel>? = null,

    @JsonFieldName("message")
    val message: String? = null,

    @JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * tableId has no annotation, so Gson can match it only by its field name, and as a var it can
     * be reassigned after parsing.
     */
    data class BannerImageModel(
        var tableId: Int = 0,

        @JsonFieldName("id")
        val id: Int? = null,

        @JsonFieldName("adminId")
        val adminId: String? = null,

        @JsonFieldName("imagePath")
        val imagePath: String? = null,

        @JsonFieldName("activeStatus")
        val activeStatus: Int? = null,

        @JsonFieldName("updatedTime")
        val updatedTime: Long? = null,

        @JsonFieldName("departmentId")
        val departmentId: Int? = null,
    )
}
