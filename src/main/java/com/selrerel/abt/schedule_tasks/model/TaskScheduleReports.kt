/*
 * Describes one report record that Gson fills from JSON through the serialized names and that
 * Android passes between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * form a matched pair. The writer emits fields in a fixed order, and the reader consumes them in
 * that same order to rebuild the object. Adding, removing or reordering a field must be done in
 * both methods at once, or every later field is read from the wrong position.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class TaskScheduleReports(
    @field:JsonFieldName("id")
    var id: Int? = null,

    @field:JsonFieldName("reportId")
    var reportId: Int? = null,

    @field:JsonFieldName("reportName")
    var reportName: String? = null,

    @field:JsonFieldName("staticReportId")
    var staticReportId: Int? = null,

    @field:JsonFieldName("submittedReportId")
    var submittedReportId: Int? = null,

    @field:JsonFieldName("checkListReportId")
    var checkListReportId: Int? = null,

    @field:JsonFieldName("reportType")
    var reportType: Int? = null,

    @field:JsonFieldName("edited")
    var edited: Int? = null,

    @field:JsonFieldName("reportSubmittedTime")
    var reportSubmittedTime: Long? = null,

    @field:JsonFieldName("pdfType")
    var pdfType: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskScheduleReports> = Creator()
    }

    class Creator : Parcelable.Creator<TaskScheduleReports> {
        override fun createFromParcel(parcel: Parcel): TaskScheduleReports {
            // These vals have no initializers, so the compiler requires each to be assigned
            // exactly once on every branch below before the constructor call.
            val id:Int?
            val reportId:Int?
             val reportName:String?
             val staticReportId:Int?
             val submittedReportId:Int?
               val checkListReportId:Int?
              val reportType: Int?
               val edited : Int?
             val  reportSubmittedTime:Long?
              val pdfType:Int?

            return parcel.run {
                // A flag of 0 means the writer saw null and wrote no value; any other flag counts
                // as present, so the next int is the value. For example, id = 7 is written as 1, 7
                // and read back as 7, while a null id is written as just 0.
                if (readInt() == 0) {
                    id = null
                } else {
                    id = readInt()
                }
                if (readInt() == 0) {
                    reportId = null
                } else {
                    reportId = readInt()
                }

                // reportName has no separate flag because readString returns null for a string
                // that writeString wrote as null.
                reportName = readString()

                if (readInt() == 0) {
                    staticReportId = null
                } else {
                    staticReportId = readInt()
                }

                if (readInt() == 0) {
                    submittedReportId = null
                } else {
                    submittedReportId = readInt()
                }

                if (readInt() == 0) {
                    checkListReportId = null
                } else {
                    checkListReportId = readInt()
                }

                if (readInt() == 0) {
                    reportType = null
                } else {
                    reportType = readInt()
                }

                if (readInt() == 0) {
                    edited = null
                } else {
                    edited = readInt()
                }

                // The flag is still an int, but the value after it is a long to match writeLong;
                // reading it with readInt would misalign every field that follows.
                if (readInt() == 0) {
                    reportSubmittedTime = null
                } else {
                    reportSubmittedTime = readLong()
                }

                if (readInt() == 0) {
                    pdfType = null
                } else {
                    pdfType = readInt()
                }

                // Values reach the constructor in declaration order, which here matches the read
                // order.
                TaskScheduleReports(
                    id,
                    reportId,
                    reportName,
                    staticReportId,
                    submittedReportId,
                    checkListReportId,
                    reportType,
                    edited,
                    reportSubmittedTime,
                    pdfType

                )
            }
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<TaskScheduleReports?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content this bitmask
     * reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(out: Parcel, flags: Int) {

        // The !! after the null check is needed because id is a var property, so the compiler
        // cannot smart-cast it to non-null.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }

        if (reportId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reportId!!)
        }

        // Written without a flag, in the same slot between reportId and staticReportId where
        // createFromParcel reads it.
        out.writeString(reportName)

        if (staticReportId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(staticReportId!!)
        }

        if (submittedReportId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(submittedReportId!!)
        }

        if (checkListReportId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkListReportId!!)
        }

        if (reportType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reportType!!)
        }

        if (edited == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(edited!!)
        }

        if (reportSubmittedTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(reportSubmittedTime!!)
        }

        // pdfType is last on both sides, so any field appended later must follow it in both
        // methods.
        if (pdfType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pdfType!!)
        }
    }
}
