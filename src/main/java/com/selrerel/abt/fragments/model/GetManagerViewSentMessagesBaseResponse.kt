/*
 * Gson model for a response holding a status flag, a message and a data block with user entries
 * and messageReciversList records.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName
import com.selrerel.abt.beans.GetMessagesModel

data class GetManagerViewSentMessagesBaseResponse(
    @field:SerializedName("data")
    val data: Data = Data(),
    @field:SerializedName("message")
    val message: String = "",
    @field:SerializedName("status")
    val status: Boolean = false
) {
    /**
     * All fields have defaults, so Kotlin adds a no-argument constructor that Gson can use, and
     * any key missing from the JSON keeps its empty default.
     */
    data class Data(
        @field:SerializedName("userList")
        val userList: List<User> = listOf(),
        @field:SerializedName("messageReciversList")
        val messageReciversList: List<GetMessagesModel> = listOf()
    ) {
        data class User(
            @field:SerializedName("mc_Id")
            val mcId: String = "",
            @field:SerializedName("mc_Name")
            val mcName: String = ""
        )
    }
}
