/*
 * Carries one agent's daily attendance, distances, task counts, idle and travel times and a nested
 * list of LocationTrackingList entries, mapped from JSON keys through Gson field annotations. It
 * is also Parcelable: writeToParcel flattens the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order into the constructor. The two
 * methods share no state; the byte order alone links them, so adding, removing or reordering a
 * field means changing both together.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class TaskWiseTotalIdleTImeMap(
    @field:JsonFieldName("attendance") var attendance: String? = null,
    @field:JsonFieldName("strightDistance") var strightDistance: Int? = null,
    @field:JsonFieldName("apiDistance") var apiDistance: Int? = null,
    @field:JsonFieldName("completedTasks") var completedTasks: Int? = null,
    @field:JsonFieldName("scheduledTasks") var scheduledTasks: Int? = null,
    @field:JsonFieldName("inProgressTasks") var inProgressTasks: Int? = null,
    @field:JsonFieldName("missedTasks") var missedTasks: Int? = null,
    @field:JsonFieldName("agentId") var agentId: String? = null,
    @field:JsonFieldName("agentname") var agentname: String? = null,
    @field:JsonFieldName("attendanceDate") var attendanceDate: String? = null,
    @field:JsonFieldName("totalIdleTIme") var totalIdleTIme: String? = null,
    @field:JsonFieldName("totalIdleTImeLong") var totalIdleTImeLong: Long? = null,
    @field:JsonFieldName("totalTravelTime") var totalTravelTime: String? = null,
    @field:JsonFieldName("totalTravelTimeLong") var totalTravelTimeLong: Long? = null,
    @field:JsonFieldName("routeName") var routeName: String? = null,
    @field:JsonFieldName("taskLocationPoints") var taskLocationPoints: String? = null,
    @field:JsonFieldName("dynamicReports") var dynamicReports: String? = null,

    @field:JsonFieldName("locationTrackingList")
    var locationTrackingList: ArrayList<LocationTrackingList> = arrayListOf(),

    @field:JsonFieldName("taskWiseTotalIdleTImeMap") var taskWiseTotalIdleTImeMap: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is the wire format and must match the argument order in createFromParcel
        // exactly.
        parcel.writeString(attendance)
        // Nullable numbers are written as a presence flag followed by the value
        strightDistance.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        apiDistance.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        completedTasks.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        scheduledTasks.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        inProgressTasks.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        missedTasks.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(agentId)
        parcel.writeString(agentname)
        parcel.writeString(attendanceDate)
        parcel.writeString(totalIdleTIme)
        // Long fields use an int flag but a long payload, so the reader must pair readInt with
        // readLong here.
        totalIdleTImeLong.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(totalTravelTime)
        totalTravelTimeLong.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(routeName)
        parcel.writeString(taskLocationPoints)
        parcel.writeString(dynamicReports)
        // The list is non-null by type, so it needs no flag: a count comes first, then each
        // element inline. An empty list writes just 0.
        parcel.writeInt(locationTrackingList.size)
        // Elements carry no per-item null flag, and flags are passed through unchanged to each
        // element's own writer.
        locationTrackingList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(taskWiseTotalIdleTImeMap)
    }

    // Returning 0 means the content holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds the object by positional constructor arguments. A flag of 0 gives null, and any
    // other value causes the following value to be read.
    class Creator : Parcelable.Creator<TaskWiseTotalIdleTImeMap> {
        override fun createFromParcel(parcel: Parcel): TaskWiseTotalIdleTImeMap {
            // Arguments are evaluated left to right, so each read lines up with the matching write
            // in writeToParcel.
            return TaskWiseTotalIdleTImeMap(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<LocationTrackingList>(size).apply {
                        // Reads exactly as many elements as the count written. If an element
                        // reader consumed more or fewer bytes than its writer produced, the
                        // trailing taskWiseTotalIdleTImeMap string would be read from the wrong
                        // position.
                        for (i in 0 until size) {
                            add(LocationTrackingList.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<TaskWiseTotalIdleTImeMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskWiseTotalIdleTImeMap> = Creator()
    }
}
