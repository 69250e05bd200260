/*
 * Models a JSON response from a server (field names bound with Gson's SerializedName under an
 * alias) holding route entries, each with campaigns and reports, and lets the Data and Campaign
 * entries travel through Android Parcels. On write, Data emits its own fields, then each
 * Campaign's fields inline with no class header, then reports through writeParcelable. Data's
 * CREATOR reads the same sequence back and calls Campaign.CREATOR directly for the campaign block.
 * The read order in each CREATOR must match its writeToParcel field by field, or every later value
 * is misread.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and fields missing from the JSON keep these defaults.
 */
data class GetRouteCampaignsByUserIdBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data> = listOf(),
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
) {
    data class Data(
        @JsonFieldName("routeId")
        val routeId: Int = 0,
        @JsonFieldName("routeName")
        val routeName: String = "",
        @JsonFieldName("campaignList")
        val campaignList: List<Campaign> = listOf(),
        @JsonFieldName("reports")
        val reports: List<TaskScheduleReportsModel> = listOf()
    ) : Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order is routeId, routeName, campaign count, the campaign blocks, report count, then the
         * report entries. Data's CREATOR relies on exactly this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(routeId)
            out.writeString(routeName)
            // The count comes before the entries so the reader knows how many blocks to consume.
            // For example, two campaigns write 2 followed by two Campaign field blocks.
            out.writeInt(campaignList.size)
            campaignList.forEach {
                // Campaigns are written inline rather than through writeParcelable, so no class
                // name is stored and the reader must use Campaign.CREATOR.
                it.writeToParcel(out, flags)
            }
            out.writeInt(reports.size)
            reports.forEach {
                out.writeParcelable(it, flags)
            }
        }

        data class Campaign(
            @JsonFieldName("id")
            val id: Int = 0,
            @JsonFieldName("campaignName")
            val campaignName: String = "",
            @JsonFieldName("fromDate")
            val fromDate: Long = 0,
            @JsonFieldName("toDate")
            val toDate: Long = 0,
            @JsonFieldName("outletTypeId")
            val outletTypeId: Int = 0,
            @JsonFieldName("outletSubType")
            val outletSubType: String = "",
            @JsonFieldName("areaType")
            val areaType: Int = 0,
            @JsonFieldName("regionId")
            val regionId: Int = 0,
            @JsonFieldName("regionName")
            val regionName: String = "",
            @JsonFieldName("stateId")
            val stateId: Int = 0,
            @JsonFieldName("stateName")
            val stateName: String = "",
            @JsonFieldName("cityId")
            val cityId: Int = 0,
            @JsonFieldName("cityName")
            val cityName: String = "",
            @JsonFieldName("status")
            val status: Int = 0,
            @JsonFieldName("campaignType")
            val campaignType: Int = 0,
            @JsonFieldName("adminId")
            val adminId: String = "",
            @JsonFieldName("addTime")
            val addTime: Long = 0,
            @JsonFieldName("reports")
            val reports: List<TaskScheduleReportsModel> = listOf()
        ):Parcelable{
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the seventeen scalar fields in constructor order, then the report count and
             * entries. A new field must go in the same position here and in createFromParcel.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(id)
                out.writeString(campaignName)
                out.writeLong(fromDate)
                out.writeLong(toDate)
                out.writeInt(outletTypeId)
                out.writeString(outletSubType)
                out.writeInt(areaType)
                out.writeInt(regionId)
                out.writeString(regionName)
                out.writeInt(stateId)
                out.writeString(stateName)
                out.writeInt(cityId)
                out.writeString(cityName)
                out.writeInt(status)
                out.writeInt(campaignType)
                out.writeString(adminId)
                out.writeLong(addTime)
                out.writeInt(reports.size)
                // Each report goes through writeParcelable, which stores the object's class name
                // before its data so readParcelable can rebuild it.
                reports.forEach {
                    out.writeParcelable(it, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Campaign> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Campaign {
                    // Arguments are positional and are read in writeToParcel's order. The writer
                    // only emits non-null strings, so the !! holds for parcels produced by
                    // writeToParcel.
                    return Campaign(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        // null entries read from the parcel are kept as they are
                        (0 until parcel.readInt()).map {
                            // Campaign's class loader is passed so the class name stored by
                            // writeParcelable can be resolved to TaskScheduleReportsModel.
                            parcel.readParcelable<TaskScheduleReportsModel>(
                                Campaign::class.java.classLoader
                            )
                        } as List<TaskScheduleReportsModel>
                    )
                }

                /**
                 * Returns an array with every slot null, for the framework to fill.
                 */
                override fun newArray(size: Int): Array<Campaign?> {
                    return arrayOfNulls(size)
                }

            }

        }

        /**
         * Reads a Data back from the sequence written by Data.writeToParcel.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readInt(),
                    parcel.readString()!!,
                    (0 until parcel.readInt()).map {
                        Campaign.CREATOR.createFromParcel(parcel)
                    },
                    // null entries read from the parcel are kept as they are
                    (0 until parcel.readInt()).map{
                        // This mirrors the report handling in Campaign.CREATOR, using Data's class
                        // loader to resolve the stored class name.
                        parcel.readParcelable<TaskScheduleReportsModel>(Data::class.java.classLoader)
                    } as List<TaskScheduleReportsModel>
                )
            }

            /**
             * Returns an array with every slot null, for the framework to fill.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }

        }
    }
}
