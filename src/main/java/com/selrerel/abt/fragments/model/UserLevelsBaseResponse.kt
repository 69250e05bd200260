/*
 * Gson model for a response that carries a message, a status flag and a list of levels, each
 * holding its own nested list of sublevels. The @field target puts each SerializedName key on the
 * backing field, which is where Gson reads and writes. Every property is nullable and defaults to
 * null, so a missing key stays null, and callers must null-check the lists and each element in
 * them.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UserLevelsBaseResponse(
    @field:JsonFieldName("data")
    var `data`: List<Data?>? = null,
    @field:JsonFieldName("message")
    var message: String? = null,
    @field:JsonFieldName("status")
    var status: Boolean? = null
) {
    /**
     * A level's own keys sit beside its sublevels list, so one entry describes the level and all
     * of its sublevels.
     */
    data class Data(
        @field:JsonFieldName("id")
        var id: Int? = null,
        @field:JsonFieldName("levelName")
        var levelName: String? = null,
        @field:JsonFieldName("levelId")
        var levelId: Int? = null,
        @field:JsonFieldName("adminId")
        var adminId: String? = null,
        @field:JsonFieldName("addTime")
        var addTime: Long? = null,
        @field:JsonFieldName("active")
        var active: Int? = null,
        @field:JsonFieldName("subLevels")
        var subLevels: List<SubLevel?>? = null
    ) {
        /**
         * levelName is typed Any?, so Gson fills it from whatever JSON type arrives: a String for
         * text, a Double for a number, a map for an object.
         */
        data class SubLevel(
            @field:JsonFieldName("id")
            var id: Int? = null,
            @field:JsonFieldName("subLevelId")
            var subLevelId: Int? = null,
            @field:JsonFieldName("subLevelName")
            var subLevelName: String? = null,
            @field:JsonFieldName("adminId")
            var adminId: String? = null,
            @field:JsonFieldName("addTime")
            var addTime: Long? = null,
            @field:JsonFieldName("active")
            var active: Int? = null,
            @field:JsonFieldName("levelId")
            var levelId: Int? = null,
            @field:JsonFieldName("levelName")
            var levelName: Any? = null
        )
    }
}
