/*
 * Holds one user's end-of-day summary, with JSON field names mapped for Gson, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order.
 * Each nullable number gets a leading presence flag, and CREATOR.createFromParcel reads them back
 * in that same order. Any field added, removed or reordered must change in both places together.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class UserDayEndSummary(
    @field:JsonFieldName("id") var id: Int? = null,
    @field:JsonFieldName("userId") var userId: String? = null,
    @field:JsonFieldName("userName") var userName: String? = null,
    @field:JsonFieldName("clientType") var clientType: Int? = null,
    @field:JsonFieldName("firstTaskId") var firstTaskId: Int? = null,
    @field:JsonFieldName("firstTaskStartTime") var firstTaskStartTime: Long? = null,
    @field:JsonFieldName("lastTaskId") var lastTaskId: Int? = null,
    @field:JsonFieldName("lastTaskEndTime") var lastTaskEndTime: Long? = null,
    @field:JsonFieldName("adminId") var adminId: String? = null,
    @field:JsonFieldName("updatedTime") var updatedTime: Long? = null,
    @field:JsonFieldName("clientTypeName") var clientTypeName: String? = null
) : Parcelable {

    /**
     * Each nullable Int or Long is written as flag 0 alone when null, or as flag 1 followed by the
     * value. Strings are written directly because writeString accepts null. For example, id=null
     * and userId="a" writes 0 then "a", while id=5 writes 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(userId)
        parcel.writeString(userName)
        clientType.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        firstTaskId.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        firstTaskStartTime.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        lastTaskId.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        lastTaskEndTime.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // adminId falls between lastTaskEndTime and updatedTime here so that it matches its
        // constructor position when read back.
        parcel.writeString(adminId)
        updatedTime.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(clientTypeName)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDayEndSummary> {
        /**
         * Arguments are read in constructor order. Each flag read decides whether a value read
         * follows, so any mismatch with writeToParcel shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): UserDayEndSummary {
            return UserDayEndSummary(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }

        /**
         * Slots start as null until the caller fills them.
         */
        override fun newArray(size: Int): Array<UserDayEndSummary?> {
            return arrayOfNulls(size)
        }
    }
}
