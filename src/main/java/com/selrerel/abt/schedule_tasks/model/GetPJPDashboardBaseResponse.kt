/*
 * Carries a dashboard response that Gson fills from JSON by the annotated field names, and lets it
 * travel between Android components inside a Parcel. writeToParcel and the nested Creator must
 * stay exact mirrors: the data list goes first, then message, then status. Each Data entry writes
 * and reads its own fields in constructor order. Adding or reordering a field means changing both
 * sides the same way.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class GetPJPDashboardBaseResponse(

    @field:JsonFieldName("data")
    val data: List<Data?>? = null,

    @field:JsonFieldName("message")
    val message: String? = null,

    @field:JsonFieldName("status")
    val status: Boolean? = null
) : Parcelable
{
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0. A present list writes 1, then its size, then a flag
        // for each item followed by that item's fields; for example, [A, null] writes 1, 2, 1, A's
        // fields, then 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
        // writeString records null itself, so message needs no separate flag; readString reads it
        // back at the same position.
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present status takes a second int, 1 for true and 0 for false, so a present false
            // is written as 1 then 0.
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetPJPDashboardBaseResponse> {
        override fun createFromParcel(parcel: Parcel): GetPJPDashboardBaseResponse {
            val list: ArrayList<Data?>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel only sets the initial capacity; the loop below
                // adds exactly that many elements.
                list = ArrayList(size)
                for (index in 0 until size) {
                    // A 0 flag yields null and reads nothing more, while a 1 flag hands over to
                    // Data.CREATOR, which reads exactly what Data.writeToParcel wrote.
                    list.add(if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
                }
            }
            val message = parcel.readString()
            // The ints 1, 0 give false, and a single 0 gives null without reading a value.
            val status = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return GetPJPDashboardBaseResponse(list, message, status)
        }

        override fun newArray(size: Int): Array<GetPJPDashboardBaseResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPJPDashboardBaseResponse> = Creator()
    }

    data class Data (
        @field:JsonFieldName("tourPlanType")
        val tourPlanType: Int? = null,

        @field:JsonFieldName("tourPlanTypeName")
        val tourPlanTypeName: String? = null,

        @field:JsonFieldName("submittedPlanCount")
        val submittedPlanCount: Int? = null,

        @field:JsonFieldName("pendingVisitTaskCount")
        val pendingVisitTaskCount: Int? = null,

        @field:JsonFieldName("plannedVisits")
        val plannedVisits: Int? = null,

        @field:JsonFieldName("unplannedVisits")
        val unplannedVisits: Int? = null,

        @field:JsonFieldName("cancelledVisits")
        val cancelledVisits: Int? = null,

        @field:JsonFieldName("missedVisits")
        val missedVisits: Int? = null,

    ):   Parcelable {

        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (tourPlanType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tourPlanType)
            }
            // tourPlanTypeName depends on writeString's own null marker instead of a presence
            // flag.
            parcel.writeString(tourPlanTypeName)
            if (submittedPlanCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(submittedPlanCount)
            }
            if (pendingVisitTaskCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(pendingVisitTaskCount)
            }
            if (plannedVisits == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(plannedVisits)
            }
            if (unplannedVisits == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(unplannedVisits)
            }
            if (cancelledVisits == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cancelledVisits)
            }
            if (missedVisits == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(missedVisits)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Kotlin evaluates arguments left to right, so each flag is read just before its
                // value, in the same order the fields were written.
                return Data(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

    }
}
