/*
 * Groups one date's list of tasks under a numeric date and its text form, so it can pass between
 * Android components.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel writing and the CREATOR from the three constructor
 * properties.
 */
@Parcelize
data class AgentScheduleModel(
    @SerializedName("taskDate")
    var taskDate : Long? = null,

    @SerializedName("taskDateValue")
    var taskDateValue : String? = null,

    @SerializedName("tasks")
    var tasks: ArrayList<TasksData> = ArrayList()
):Parcelable{

    // Only instances of exactly this class compare equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AgentScheduleModel

        // Compares all three properties. For tasks, ArrayList equality means element order and
        // each TasksData's equals decide the result.
        if (taskDate != other.taskDate) return false
        if (taskDateValue != other.taskDateValue) return false
        if (tasks != other.tasks) return false

        return true
    }
}
