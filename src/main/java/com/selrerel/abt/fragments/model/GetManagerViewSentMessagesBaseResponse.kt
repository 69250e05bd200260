package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as c_2
import com.selrerel.abt.beans.GetMessagesModel

/**
 * Every field has a default, so a payload missing a key still builds; status false and empty lists
 * mean no data rather than failure to parse.
 */
data class GetManagerViewSentMessagesBaseResponse(
    @field:c_2("data")
    val data: Data = Data(),
    @field:c_2("message")
    val message: String = "",
    @field:c_2("status")
    val status: Boolean = false
) {
    data class Data(
        @field:c_2("userList")
        val userList: List<User> = listOf(),
        @field:c_2("messageReciversList")
        val messageReciversList: List<GetMessagesModel> = listOf()
    ) {
        /**
         * Wire keys are mc_Id and mc_Name; property names differ, so renaming must keep the
         * annotation strings.
         */
        data class User(
            @field:c_2("mc_Id")
            val mcId: String = "",
            @field:c_2("mc_Name")
            val mcName: String = ""
        )
    }
}
