/*
 * Gson model for a response that carries a message, a status flag and a list of user entries.
 * Every property is nullable and defaults to null, so callers must check for missing keys.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UserMappingsResponse(
    @field:JsonFieldName("data")
    var `data`: List<Data?>? = null,
    @field:JsonFieldName("message")
    var message: String? = null,
    @field:JsonFieldName("status")
    var status: Boolean? = null
) {
    /**
     * Unlike the Int ids in the level models, id here maps to a String, while role, subRole and
     * actualDepartmentId stay nullable Ints.
     */
    data class Data(
        @field:JsonFieldName("id")
        var id: String? = null,
        @field:JsonFieldName("name")
        var name: String? = null,
        @field:JsonFieldName("role")
        var role: Int? = null,
        @field:JsonFieldName("subRole")
        var subRole: Int? = null,
        @field:JsonFieldName("actualDepartmentId")
        var actualDepartmentId: Int? = null
    )
}
