/*
 * Describes a JSON reply as nested immutable data classes: an outer object with a status flag, a
 * message and one Data object, which holds string lists, an hqEnable number, HqType entries and
 * OdoMeterReadingReport entries. Each @SerializedName fixes the JSON key a property reads from, so
 * renaming a property leaves parsing intact while editing the string breaks it. Every parameter
 * has a default, so Kotlin also emits a no-argument constructor that Gson can use, and keys absent
 * from the JSON keep these defaults.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * Here status is a Boolean, unlike the Int status fields of the nested types, so the JSON must
 * send true or false at this level.
 */
data class GetOdoMeterReportsByUserIdModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Lists default to empty rather than null, so callers can iterate them without checks when a
     * key is missing; hqEnable is a plain Int, 0 when absent.
     */
    data class Data(
        @SerializedName("designation")
        val designation: String = "",
        @SerializedName("categories")
        val categories: List<String> = listOf(),
        @SerializedName("costCenters")
        val costCenters: List<String> = listOf(),
        @SerializedName("travelTypes")
        val travelTypes: List<String> = listOf(),
        @SerializedName("accommodationTypes")
        val accommodationTypes: List<String> = listOf(),
        @SerializedName("tadaHQTypes")
        val tadaHQTypes: List<String> = listOf(),
        @SerializedName("miscellaneousType")
        val miscellaneousType: List<String> = listOf(),
        @SerializedName("hqEnable")
        val hqEnable: Int = 0,
        @SerializedName("hqTypes")
        val hqTypes: List<HqType> = listOf(),
        @SerializedName("odoMeterReadingReports")
        val odoMeterReadingReports: List<OdoMeterReadingReport> = listOf()
    ) {
        /**
         * One entry of hqTypes; killometers is an Int, so a fractional value such as 12.5 makes
         * Gson throw rather than round.
         */
        data class HqType(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("hqName")
            val hqName: String = "",
            @SerializedName("killometers")
            val killometers: Int = 0,
            @SerializedName("adminId")
            val adminId: String = "",
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("addTime")
            val addTime: Long = 0L,
            @SerializedName("expType")
            val expType: Int = 0
        )

        /**
         * The start and end halves mirror each other field for field. Distance is stored as sent,
         * not computed from startKm and endKm, and startTimeValue and endTimeValue are separate
         * strings, not derived from the Long times.
         */
        data class OdoMeterReadingReport(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("agentId")
            val agentId: String = "",
            @SerializedName("agentName")
            val agentName: String = "",
            @SerializedName("modeType")
            val modeType: String = "",
            @SerializedName("startTime")
            val startTime: Long = 0L,
            @SerializedName("startKm")
            val startKm: Double = 0.0,
            @SerializedName("startLocation")
            val startLocation: String = "",
            @SerializedName("startLatitude")
            val startLatitude: Double = 0.0,
            @SerializedName("startLongitude")
            val startLongitude: Double = 0.0,
            @SerializedName("startPicture")
            val startPicture: String = "",
            @SerializedName("startRemarks")
            val startRemarks: String = "",
            @SerializedName("endTime")
            val endTime: Long = 0L,
            @SerializedName("endKm")
            val endKm: Double = 0.0,
            @SerializedName("endLocation")
            val endLocation: String = "",
            @SerializedName("endLatitude")
            val endLatitude: Double = 0.0,
            @SerializedName("endLongitude")
            val endLongitude: Double = 0.0,
            @SerializedName("endPicture")
            val endPicture: String = "",
            @SerializedName("endRemarks")
            val endRemarks: String = "",
            @SerializedName("distance")
            val distance: Double = 0.0,
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("adminId")
            val adminId: String = "",
            @SerializedName("addTime")
            val addTime: Long = 0L,
            @SerializedName("updatedTime")
            val updatedTime: Long = 0L,
            @SerializedName("startTimeValue")
            val startTimeValue: String = "",
            @SerializedName("endTimeValue")
            val endTimeValue: String = ""
        )
    }
}
