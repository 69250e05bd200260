/*
 * Holds one attendance record as decoded from JSON by Gson, and lets Android pass it between
 * components as a Parcelable. Gson fills the constructor properties by the keys in the
 * annotations. The parcel side is a pair of mirror routines: writeToParcel emits the fields in
 * declaration order, and the secondary constructor, reached through CREATOR.createFromParcel,
 * reads them back in exactly that order. Nothing in the parcel stream names a field, so the two
 * routines share one implicit layout. Any added, removed, reordered or retyped property has to
 * change both routines in the same position.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable var with a default, so Gson can leave any key absent: scalars stay
 * null and the two lists stay empty rather than null. Being a data class, equals, hashCode and
 * copy cover all these properties, lists included. The secondary constructor's arguments are
 * positional: the Nth read fills the Nth property. Each numeric slot reads with the matching
 * primitive reader, for example readLong for atdDate and readDouble for travelApiDistance. Reading
 * a Long slot with readInt would misalign every later field.
 */
data class Attendance (
        @JsonFieldName("id") var id: Int?=null,
        @JsonFieldName("agentId") var agentId: String?=null,
        @JsonFieldName("agentName") var agentName: String?=null,
        @JsonFieldName("atdDate") var atdDate: Long?=null,
        @JsonFieldName("firstPunchinTime") var firstPunchinTime: Long?=null,
        @JsonFieldName("firstPunchinLocation") var firstPunchinLocation: String?=null,
        @JsonFieldName("punchInId") var punchInId: Int?=null,
        @JsonFieldName("lastPunchoutTime") var lastPunchoutTime: Long?=null,
        @JsonFieldName("lastPunchoutLocation") var lastPunchoutLocation: String?=null,
        @JsonFieldName("punchOutId") var punchOutId: Int?=null,
        @JsonFieldName("totalWorkingHours") var totalWorkingHours: String?=null,
        @JsonFieldName("totalWorkingTime") var totalWorkingTime: Long?=null,
        @JsonFieldName("atdStatus") var atdStatus: Int?=null,
        @JsonFieldName("atdCorrectionStatus") var atdCorrectionStatus: Int?=null,
        @JsonFieldName("remarks") var remarks: String?=null,
        @JsonFieldName("punchInShiftId") var punchInShiftId: Int?=null,
        @JsonFieldName("punchOutShiftId") var punchOutShiftId: Int?=null,
        @JsonFieldName("groupId") var groupId: Int?=null,
        @JsonFieldName("eventId") var eventId: Int?=null,
        @JsonFieldName("punchOutRemarks") var punchOutRemarks: String?=null,
        @JsonFieldName("firstTaskId") var firstTaskId: Int?=null,
        @JsonFieldName("firstTaskStartTime") var firstTaskStartTime: Long?=null,
        @JsonFieldName("lastTaskId") var lastTaskId: Int?=null,
        @JsonFieldName("lastTaskEndTime") var lastTaskEndTime: Long?=null,
        @JsonFieldName("distanceApiType") var distanceApiType: Int?=null,
        @JsonFieldName("travelApiDistance") var travelApiDistance: Double?=null,
        @JsonFieldName("travelStraightLineDistance") var travelStraightLineDistance: Double?=null,
        @JsonFieldName("isWfh") var isWfh: Int?=null,
        @JsonFieldName("outletId") var outletId: String?=null,
        @JsonFieldName("outletName") var outletName: String?=null,
        @JsonFieldName("outletTypeName") var outletTypeName: String?=null,
        @JsonFieldName("startTime") var startTime: String?=null,
        @JsonFieldName("endtime") var endtime: String?=null,
        @JsonFieldName("lateTime") var lateTime: String?=null,
        @JsonFieldName("punchInBreachDistance") var punchInBreachDistance: Double?=null,
        @JsonFieldName("latePunchIn") var latePunchIn: Int?=null,
        @JsonFieldName("punchoutOutletId") var punchoutOutletId: String?=null,
        @JsonFieldName("punchOutOutletName") var punchOutOutletName: String?=null,
        @JsonFieldName("punchoutOutletTypeName") var punchoutOutletTypeName: String?=null,
        @JsonFieldName("punchOutBreachDistance") var punchOutBreachDistance: Double?=null,
        @JsonFieldName("earlyLeaving") var earlyLeaving: Int?=null,
        @JsonFieldName("correctionId") var correctionId: Int?=null,
        @JsonFieldName("correctionRemarks") var correctionRemarks: String?=null,
        @JsonFieldName("travelDuration") var travelDuration: String?=null,
        @JsonFieldName("travelDurationLong") var travelDurationLong: Int?=null,
        @JsonFieldName("totalNoOfCheckIns") var totalNoOfCheckIns: Int?=null,
        @JsonFieldName("odometerTravelMode") var odometerTravelMode: String?=null,
        @JsonFieldName("odometerTotalDistance") var odometerTotalDistance: Int?=null,
        @JsonFieldName("agentAttendanceSummaryDetails") var agentAttendanceSummaryDetails: ArrayList<AgentAttendanceSummaryDetails> = arrayListOf(),
        @JsonFieldName("userDayEndSummary") var userDayEndSummary: ArrayList<UserDayEndSummary> = arrayListOf(),
        @JsonFieldName("mCEntity") var mCEntity: String?=null,
        @JsonFieldName("asmName") var asmName: String?=null,
        @JsonFieldName("cityName") var cityName: String?=null,
        @JsonFieldName("groupName") var groupName: String?=null,
        @JsonFieldName("distanceTravelled") var distanceTravelled: Int?=null,
        @JsonFieldName("regionName") var regionName: String?=null,
        @JsonFieldName("shiftName") var shiftName: String?=null,
        @JsonFieldName("address") var address: String?=null,
        @JsonFieldName("designation") var designation: String?=null,
        @JsonFieldName("lateTimeInLong") var lateTimeInLong: Long?=null,
        @JsonFieldName("eventName") var eventName: String?=null,
        @JsonFieldName("projectName") var projectName: String?=null,
        @JsonFieldName("zoneName") var zoneName: String?=null,
        @JsonFieldName("vendorName") var vendorName: String?=null,
        @JsonFieldName("eventType") var eventType: Int?=null,
        @JsonFieldName("punchOutShiftName") var punchOutShiftName: String?=null,
        @JsonFieldName("agentMail") var agentMail: String?=null

) : Parcelable {
    // Nullable numbers are stored as a presence flag (0 = null) followed by the value
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            ArrayList<AgentAttendanceSummaryDetails>().also{
                (1..parcel.readInt()).forEach { _ ->
                    it.add(AgentAttendanceSummaryDetails.createFromParcel(parcel))
                }
            },
            ArrayList<UserDayEndSummary>().also{
                (1..parcel.readInt()).forEach { _ ->
                    it.add(UserDayEndSummary.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
        parcel.readString()
        )



    // Writes the fields in the same sequence the parcel constructor reads them. Strings go in
    // bare, while nullable numbers get a presence flag, and each list is preceded by its size. The
    // layout is positional, so if a write is skipped or added here but not in the constructor,
    // every later value lands in the wrong property. The flags argument is only forwarded to the
    // nested elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when id is null, because the let block ends in writeInt,
        // which returns Unit, and Unit is never null. Example: id = 42 writes 1 then 42, two ints.
        // id = null writes a single 0, and the reader sees 0 and skips the value read.
        id?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        // writeString accepts null and readString gives null back, so strings need no separate
        // presence flag the way the boxed numbers do.
        parcel.writeString(agentId)
        parcel.writeString(agentName)
        // atdDate is a Long, so the payload uses writeLong. The matching constructor slot reads
        // the flag with readInt and then the value with readLong.
        atdDate?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        firstPunchinTime?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        parcel.writeString(firstPunchinLocation)
        punchInId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        lastPunchoutTime?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        parcel.writeString(lastPunchoutLocation)
        punchOutId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(totalWorkingHours)
        // totalWorkingTime is the Long counterpart to the string totalWorkingHours written just
        // above, and the two are stored independently.
        totalWorkingTime?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        atdStatus?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        atdCorrectionStatus?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(remarks)
        punchInShiftId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        punchOutShiftId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        groupId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        eventId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(punchOutRemarks)
        firstTaskId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        firstTaskStartTime?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        lastTaskId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        lastTaskEndTime?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        distanceApiType?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        // Double slots follow the same flag-then-value pattern with writeDouble, so a present
        // distance costs one int plus one double in the stream.
        travelApiDistance?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:parcel.writeInt(0)
        travelStraightLineDistance?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:parcel.writeInt(0)
        isWfh?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        // Six consecutive bare strings, from outletId through lateTime. The constructor reads them
        // with six readString calls in this same order, so swapping any two here silently swaps
        // their values on the reading side.
        parcel.writeString(outletId)
        parcel.writeString(outletName)
        parcel.writeString(outletTypeName)
        parcel.writeString(startTime)
        parcel.writeString(endtime)
        parcel.writeString(lateTime)
        punchInBreachDistance?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:parcel.writeInt(0)
        latePunchIn?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(punchoutOutletId)
        parcel.writeString(punchOutOutletName)
        parcel.writeString(punchoutOutletTypeName)
        punchOutBreachDistance?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:parcel.writeInt(0)
        earlyLeaving?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        correctionId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(correctionRemarks)
        parcel.writeString(travelDuration)
        // travelDurationLong is declared Int, so it is written with writeInt, and the constructor
        // reads that slot with readInt.
        travelDurationLong?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        totalNoOfCheckIns?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(odometerTravelMode)
        odometerTotalDistance?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        // The count goes first so the reader knows how many elements follow. The constructor loops
        // over 1..count, so a count of 3 yields three createFromParcel calls. A count of 0 gives
        // the empty range 1..0, which reads nothing and leaves an empty list.
        parcel.writeInt(agentAttendanceSummaryDetails.size)
        // Elements are written with no per-item flag or type tag. The reader can only rebuild them
        // because it calls AgentAttendanceSummaryDetails.createFromParcel directly for each one.
        // Each element must therefore read back exactly what its own writeToParcel wrote, or the
        // fields after the list shift.
        agentAttendanceSummaryDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The second list uses the same size-then-elements scheme, read back with
        // UserDayEndSummary.createFromParcel. It must stay after the first list, because the
        // constructor reads the two counts in this order.
        parcel.writeInt(userDayEndSummary.size)
        userDayEndSummary.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The fields after the two lists continue the same positional layout. Reading them
        // correctly depends on both nested lists having consumed exactly their own bytes.
        parcel.writeString(mCEntity)
        parcel.writeString(asmName)
        parcel.writeString(cityName)
        parcel.writeString(groupName)
        // distanceTravelled is the only nullable number between the strings groupName and
        // regionName, so its flag int sits between those two strings in the stream.
        distanceTravelled?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(regionName)
        parcel.writeString(shiftName)
        parcel.writeString(address)
        parcel.writeString(designation)
        // lateTimeInLong is a Long slot. Its constructor counterpart is the readLong branch
        // between the designation and eventName strings.
        lateTimeInLong?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        parcel.writeString(eventName)
        parcel.writeString(projectName)
        parcel.writeString(zoneName)
        parcel.writeString(vendorName)
        // eventType is the last flagged number. After it, only the two trailing strings remain.
        eventType?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(punchOutShiftName)
        // This is the final write. The constructor's last argument is the matching readString, so
        // any new property must be appended at the end of both places together.
        parcel.writeString(agentMail)
    }

    // Returning 0 declares that the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so it is exposed as the static CREATOR field that the
    // Parcelable machinery looks up when rebuilding an Attendance from a Parcel.
    companion object CREATOR : Parcelable.Creator<Attendance> {
        /**
         * Delegates to the secondary constructor, which consumes exactly the sequence
         * writeToParcel produced, starting at the parcel's current read position.
         */
        override fun createFromParcel(parcel: Parcel): Attendance {
            return Attendance(parcel)
        }

        /**
         * Returns a null-filled array of the requested length, for example size 2 gives [null,
         * null], for the framework to fill when it unparcels arrays of Attendance.
         */
        override fun newArray(size: Int): Array<Attendance?> {
            return arrayOfNulls(size)
        }
    }
}
