/*
 * Carries one agent's attendance summary for a day: the attendance record, two distance values,
 * task counts by state, agent and date strings, a list of task location points and a reports
 * string. It implements Parcelable by hand, so writeToParcel and Creator.createFromParcel must
 * visit the fields in exactly the same order, with the same presence flags. Nested Attendance and
 * TaskLocationPointsModel values are written by their own writeToParcel and read back through
 * their CREATOR objects. The companion CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.selrerel.abt.leave_request.model

import android.os.Parcel
import android.os.Parcelable
import com.selrerel.abt.manager.model.Attendance

data class DataModel(
    val attendance: Attendance?,
    val strightDistance: Double?,
    val apiDistance: Double? = 0.0,
    val completedTasks: Int = 0,
    val scheduledTasks: Int = 0,
    val inProgressTasks: Int = 0,
    val missedTasks: Int = 0,
    val agentId: String? = null,
    val agentname: String? = null,
    val attendanceDate: String? = null,
    var taskLocationPoints: List<TaskLocationPointsModel>? = null,
    val dynamicReports: String? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by an int: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attendance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Attendance writes itself inline, so its bytes sit between this flag and the distance
            // flags.
            attendance.writeToParcel(parcel, flags)
        }
        if (strightDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(strightDistance)
        }
        if (apiDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(apiDistance)
        }
        // The four counts are non-null Ints, so they are written raw with no presence flag.
        parcel.writeInt(completedTasks)
        parcel.writeInt(scheduledTasks)
        parcel.writeInt(inProgressTasks)
        parcel.writeInt(missedTasks)
        parcel.writeString(agentId)
        parcel.writeString(agentname)
        parcel.writeString(attendanceDate)
        // Copied to a local because the property is a var and cannot be smart-cast.
        val points = taskLocationPoints
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many to read; three points
            // give flag 1, size 3, then three point records.
            parcel.writeInt(points.size)
            for (point in points) {
                point.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(dynamicReports)
    }

    class Creator : Parcelable.Creator<DataModel> {
        override fun createFromParcel(parcel: Parcel): DataModel {
            val attendance = if (parcel.readInt() == 0) null else Attendance.CREATOR.createFromParcel(parcel)
            // An apiDistance of null comes back as null rather than as the 0.0 default, because
            // the flag records it.
            val strightDistance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val apiDistance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val completedTasks = parcel.readInt()
            val scheduledTasks = parcel.readInt()
            val inProgressTasks = parcel.readInt()
            val missedTasks = parcel.readInt()
            val agentId = parcel.readString()
            val agentname = parcel.readString()
            val attendanceDate = parcel.readString()
            var taskLocationPoints: ArrayList<TaskLocationPointsModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                taskLocationPoints = ArrayList(size)
                repeat(size) {
                    taskLocationPoints.add(TaskLocationPointsModel.CREATOR.createFromParcel(parcel))
                }
            }
            val dynamicReports = parcel.readString()
            return DataModel(
                attendance,
                strightDistance,
                apiDistance,
                completedTasks,
                scheduledTasks,
                inProgressTasks,
                missedTasks,
                agentId,
                agentname,
                attendanceDate,
                taskLocationPoints,
                dynamicReports
            )
        }

        override fun newArray(size: Int): Array<DataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataModel> = Creator()
    }
}
