/*
 * Carries an objective's id, objectiveId and name, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the
 * same order: a flag and a value for each Int, then the name string.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcel
import android.os.Parcelable

data class Objectives(
        @field:JsonFieldName("id")
        var id: Int? = null,

        @field:JsonFieldName("objectiveId")
        var objectiveId: Int? = null,

        @field:JsonFieldName("objectiveName")
        var objectiveName: String? = null) : Parcelable {

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents() = 0

    /**
     * For example, id=5, objectiveId=null and name "A" write 1, 5, 0, "A"; changing this order
     * without changing the Creator would shift every field read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        if (objectiveId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(objectiveId!!)
        }
        writeString(objectiveName)
    }

    class Creator : Parcelable.Creator<Objectives> {
        // Each nullable Int is preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): Objectives = Objectives(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
        )

        /**
         * Returns an all-null array of the requested size, as the typed-array part of the Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Objectives?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Objectives> = Creator()
    }
}
