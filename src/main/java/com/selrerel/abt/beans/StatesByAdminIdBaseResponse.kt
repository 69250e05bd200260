/*
 * Models a response carrying id-and-name pairs with a message and a boolean status; Gson maps each
 * field by its SerializedName key.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class StatesByAdminIdBaseResponse(
    @SerializedName("data") val data: List<Data> = emptyList(),
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: Boolean = false
) {
    data class Data(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String = ""
    )
}
