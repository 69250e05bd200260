package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The data list defaults to empty rather than null, so callers can iterate without a null check.
 */
@Parcelize
data class AgentScheduleTaskModelResponse(
    @c_2("data")
    var data: ArrayList<AgentScheduleModel> = ArrayList(),
    @c_2("message")
    var message: String? = null,
    @c_2("status")
    var status: Boolean? = null

):Parcelable
