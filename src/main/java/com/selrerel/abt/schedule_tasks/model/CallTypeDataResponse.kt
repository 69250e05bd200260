package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The status field defaults to false when the key is absent.
 */
data class CallTypeDataResponse(
    @c_2("data")
     var data: ArrayList<CallTypeModel> = ArrayList(),
    @c_2("message")
     var message: String? = null,
    @c_2("status")
     var status: Boolean = false
)
