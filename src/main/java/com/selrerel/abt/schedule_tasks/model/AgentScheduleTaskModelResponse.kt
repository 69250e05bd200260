/*
 * Wraps the per-date schedule list with a message and a status flag. Parcelize can write the list
 * because AgentScheduleModel is itself Parcelable.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentScheduleTaskModelResponse(
    @SerializedName("data")
    var data: ArrayList<AgentScheduleModel> = ArrayList(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null

):Parcelable
