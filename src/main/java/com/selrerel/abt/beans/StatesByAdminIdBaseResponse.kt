package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so a construction that omits data gets an empty list, not null.
 */
data class StatesByAdminIdBaseResponse(
    @c_2("data") val data: List<Data> = emptyList(),
    @c_2("message") val message: String = "",
    @c_2("status") val status: Boolean = false
) {
    data class Data(
        @c_2("id") val id: Int = 0,
        @c_2("name") val name: String = ""
    )
}
