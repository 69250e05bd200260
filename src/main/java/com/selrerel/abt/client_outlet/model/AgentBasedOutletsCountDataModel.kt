/*
 * Holds one agent's outlet count together with agent and manager ids and names. Gson fills it from
 * the matching JSON keys, and it is passed between Android components as a Parcelable whose write
 * and read orders match field by field.
 */
package com.selrerel.abt.client_outlet.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AgentBasedOutletsCountDataModel(
    @SerializedName("agentId")
    val agentId: String,
    @SerializedName("agentName")
    val agentName: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("managerId")
    val managerId: String,
    @SerializedName("managerName")
    val managerName: String,
    @SerializedName("outletType")
    val outletType: Int,
    @SerializedName("status")
    val status: Int
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling; the reads follow the writeToParcel order exactly.
     */
    companion object CREATOR : Parcelable.Creator<AgentBasedOutletsCountDataModel> {
        override fun createFromParcel(parcel: Parcel): AgentBasedOutletsCountDataModel {
            return AgentBasedOutletsCountDataModel(
                agentId = parcel.readString()!!,
                agentName = parcel.readString()!!,
                count = parcel.readInt(),
                managerId = parcel.readString()!!,
                managerName = parcel.readString()!!,
                outletType = parcel.readInt(),
                status = parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * unparceling lists.
         */
        override fun newArray(size: Int): Array<AgentBasedOutletsCountDataModel?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is string, string, int, string, string, int, int; changing it without changing
     * createFromParcel shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(agentId)
        out.writeString(agentName)
        out.writeInt(count)
        out.writeString(managerId)
        out.writeString(managerName)
        out.writeInt(outletType)
        out.writeInt(status)
    }
}
