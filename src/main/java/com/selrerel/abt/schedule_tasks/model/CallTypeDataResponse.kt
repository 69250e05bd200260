/*
 * Wraps a CallTypeModel list with a message and a status. data starts empty and status starts
 * false before Gson fills them.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

data class CallTypeDataResponse(
    @SerializedName("data")
     var data: ArrayList<CallTypeModel> = ArrayList(),
    @SerializedName("message")
     var message: String? = null,
    @SerializedName("status")
     var status: Boolean = false
)
