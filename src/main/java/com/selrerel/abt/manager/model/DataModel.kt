/*
 * DataModel holds one agent's figures, read from JSON through Gson field names and passed between
 * Android components as a Parcelable. writeToParcel writes every field in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Nullable numbers and the nested
 * Attendance are preceded by an int flag: 0 for null, 1 for present. Lists are written as a count
 * followed by their items, and the map as a flag, a size and then key/value pairs. Any field that
 * is added, removed or moved must change in both methods at once, or every later read is
 * misaligned.
 */
package com.selrerel.abt.manager.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class DataModel(
      @field:JsonFieldName("attendance")
      var attendance: Attendance? = Attendance(),

      @field:JsonFieldName("strightDistance")
      var strightDistance: Double? = null,

      @field:JsonFieldName("apiDistance")
      var apiDistance: Double? = null,

      @field:JsonFieldName("completedTasks")
      var completedTasks: Int? = null,

      @field:JsonFieldName("scheduledTasks")
      var scheduledTasks: Int? = null,

      @field:JsonFieldName("inProgressTasks")
      var inProgressTasks: Int? = null,

      @field:JsonFieldName("missedTasks")
      var missedTasks: Int? = null,

      @field:JsonFieldName("batteryLevel")
      var batteryLevel: Int? = null,

      @field:JsonFieldName("agentId")
      var agentId: String? = null,

      @field:JsonFieldName("agentname")
      var agentname: String? = null,

      @field:JsonFieldName("imageURL")
      var imageURL: String? = null,

      @field:JsonFieldName("attendanceDate")
      var attendanceDate: String? = null,

      @field:JsonFieldName("totalIdleTIme")
      var totalIdleTIme: String? = null,

      @field:JsonFieldName("totalIdleTImeLong")
      var totalIdleTImeLong: Long? = null,

      @field:JsonFieldName("routeName")
      var routeName: ArrayList<String> = arrayListOf(),

      @field:JsonFieldName("taskLocationPoints")
      var taskLocationPoints: ArrayList<TaskLocationPoints> = arrayListOf(),

      @field:JsonFieldName("dynamicReports")
      var dynamicReports: String? = null,

      @field:JsonFieldName("locationTrackingList")
      var locationTrackingList: ArrayList<LocationTrackingListModel> = arrayListOf(),

      @field:JsonFieldName("taskWiseTotalIdleTImeMap")
      var taskWiseTotalIdleTImeMap: Map<String, TaskWiseTotalIdleTImeMap>? = null,

) : Parcelable {
      // Returning 0 means no special contents, such as file descriptors, are flagged.
      override fun describeContents(): Int {
            return 0
      }

      // The flags in i are passed on unchanged to each nested writeToParcel call.
      override fun writeToParcel(parcel: Parcel, i: Int) {
            val attendance = this.attendance
            // Each nullable value gets a presence flag so the reader knows whether a payload
            // follows. For example, strightDistance = 2.5 writes int 1 and then double 2.5, while
            // null writes only int 0.
            if (attendance == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  attendance.writeToParcel(parcel, i)
            }
            val strightDistance = this.strightDistance
            if (strightDistance == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeDouble(strightDistance)
            }
            val apiDistance = this.apiDistance
            if (apiDistance == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeDouble(apiDistance)
            }
            val completedTasks = this.completedTasks
            if (completedTasks == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeInt(completedTasks)
            }
            val scheduledTasks = this.scheduledTasks
            if (scheduledTasks == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeInt(scheduledTasks)
            }
            val inProgressTasks = this.inProgressTasks
            if (inProgressTasks == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeInt(inProgressTasks)
            }
            val missedTasks = this.missedTasks
            if (missedTasks == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeInt(missedTasks)
            }
            val batteryLevel = this.batteryLevel
            if (batteryLevel == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeInt(batteryLevel)
            }
            // These strings need no flag of their own, because Parcel.writeString records null
            // itself and readString returns it as null.
            parcel.writeString(this.agentId)
            parcel.writeString(this.agentname)
            parcel.writeString(this.imageURL)
            parcel.writeString(this.attendanceDate)
            parcel.writeString(this.totalIdleTIme)
            val totalIdleTImeLong = this.totalIdleTImeLong
            if (totalIdleTImeLong == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeLong(totalIdleTImeLong)
            }
            // routeName is non-null, so it is written directly with no presence flag.
            parcel.writeStringList(this.routeName)
            val taskLocationPoints = this.taskLocationPoints
            // A list is written as its size followed by each item. For example, two points write
            // int 2 and then two TaskLocationPoints records, which the reader uses to know how
            // many to read.
            parcel.writeInt(taskLocationPoints.size)
            for (item in taskLocationPoints ) {
                  item.writeToParcel(parcel, i)
            }
            // dynamicReports sits between the two lists, and the reader must take it at exactly
            // this position.
            parcel.writeString(this.dynamicReports)
            val locationTrackingList = this.locationTrackingList
            parcel.writeInt(locationTrackingList.size)
            for (item in locationTrackingList ) {
                  item.writeToParcel(parcel, i)
            }
            // The map is written last: a presence flag, then the size, then each key followed by
            // its value, in the map's own iteration order.
            val taskWiseTotalIdleTImeMap = this.taskWiseTotalIdleTImeMap
            if (taskWiseTotalIdleTImeMap == null) {
                  parcel.writeInt(0)
            } else {
                  parcel.writeInt(1)
                  parcel.writeInt(taskWiseTotalIdleTImeMap.size)
                  for ((key, value) in taskWiseTotalIdleTImeMap) {
                        parcel.writeString(key)
                        value.writeToParcel(parcel, i)
                  }
            }
      }

      companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<DataModel> {
                  override fun createFromParcel(parcel: Parcel): DataModel {
                        // Each readInt consumes the presence flag written for the matching field.
                        // A nested value or number is read only when that flag is non-zero.
                        val attendance = if (parcel.readInt() == 0)
                              null
                        else
                              Attendance.CREATOR.createFromParcel(parcel)
                        val strightDistance = if (parcel.readInt() == 0)
                              null
                        else
                              parcel.readDouble()
                        val apiDistance = if (parcel.readInt() == 0)
                              null
                        else
                              parcel.readDouble()
                        val completedTasks = if (parcel.readInt() == 0)
                              null
                        else
                              parcel.readInt()
                        val scheduledTasks = if (parcel.readInt() == 0)
                              null
                        else
                              parcel.readInt()
                        val inProgressTasks = if (parcel.readInt() == 0)
                              null
                        else
                              parcel.readInt()
                        val missedTasks = if (parcel.readInt() == 0)
                              null
                        else
                              parcel.readInt()
                        val batteryLevel = if (parcel.readInt() == 0)
                              null
                        else
                              parcel.readInt()
                        // These five reads follow the same order as the five writeString calls, so
                        // any change to one must be made to the other.
                        val agentId = parcel.readString()
                        val agentname = parcel.readString()
                        val imageURL = parcel.readString()
                        val attendanceDate = parcel.readString()
                        val totalIdleTIme = parcel.readString()
                        val totalIdleTImeLong = if (parcel.readInt() == 0)
                              null
                        else
                              parcel.readLong()
                        // The !! holds because routeName is always written from a non-null list.
                        val routeName = parcel.createStringArrayList()!!
                        // The count read here sizes the list and sets how many records to read.
                        // For example, a stored 2 creates two TaskLocationPoints in their written
                        // order.
                        val taskLocationPointsSize = parcel.readInt()
                        val taskLocationPoints = ArrayList<TaskLocationPoints>(taskLocationPointsSize).apply {
                              repeat(taskLocationPointsSize) {
                                    val item = TaskLocationPoints.CREATOR.createFromParcel(parcel)
                                    add(item)
                              }
                        }
                        val dynamicReports = parcel.readString()
                        val locationTrackingListSize = parcel.readInt()
                        // This list is read after dynamicReports, matching the writer's order.
                        val locationTrackingList = ArrayList<LocationTrackingListModel>(locationTrackingListSize).apply {
                              repeat(locationTrackingListSize) {
                                    val item = LocationTrackingListModel.CREATOR.createFromParcel(parcel)
                                    add(item)
                              }
                        }
                        // The map is read inside the last constructor argument. Kotlin evaluates
                        // arguments left to right, so these reads happen after all the fields
                        // above, just as the writer puts the map last.
                        return DataModel(
                              attendance,
                              strightDistance,
                              apiDistance,
                              completedTasks,
                              scheduledTasks,
                              inProgressTasks,
                              missedTasks,
                              batteryLevel,
                              agentId,
                              agentname,
                              imageURL,
                              attendanceDate,
                              totalIdleTIme,
                              totalIdleTImeLong,
                              routeName,
                              taskLocationPoints,
                              dynamicReports,
                              locationTrackingList,
                              if (parcel.readInt() == 0)
                                    null
                              else
                                    LinkedHashMap<String, TaskWiseTotalIdleTImeMap>().apply {
                                          // repeat reads the stored size once and loops that many
                                          // times. A LinkedHashMap keeps the entries in the order
                                          // they were written.
                                          repeat(parcel.readInt()) {
                                                // The keys are written non-null, so each comes back
                                                // non-null.
                                                val key = parcel.readString()!!
                                                // Each value is read straight after its key,
                                                // mirroring the writer's key-then-value order.
                                                val value = TaskWiseTotalIdleTImeMap.CREATOR.createFromParcel(parcel)
                                                put(key, value)
                                          }
                                    },
                        )
                  }

                  // This returns an array of the requested size with every slot null, for the
                  // framework to fill.
                  override fun newArray(size: Int): Array<DataModel?> {
                        return arrayOfNulls(size)
                  }
            }
      }
}
