/*
 * Maps a JSON reply through Gson's SerializedName keys into a wrapper with a status flag, a
 * message and a list of campaign entries. Each entry carries its date range, location ids and
 * names, and nested report forms.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can use it, and keys missing from the JSON then keep these defaults.
 */
data class CampaignsByOutletIdBaseResponse(
    @SerializedName("data")
    val data: List<Data> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {


    /**
     * The fromDate, toDate and addTime values are Long numbers kept exactly as sent. The reports
     * list is parsed as DynamicFormListModel items in the same Gson pass.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("campaignName")
        val campaignName: String = "",
        @SerializedName("fromDate")
        val fromDate: Long = 0,
        @SerializedName("toDate")
        val toDate: Long = 0,
        @SerializedName("outletType")
        val outletType: Int = 0,
        @SerializedName("outletSubType")
        val outletSubType: String = "",
        @SerializedName("areaType")
        val areaType: Int = 0,
        @SerializedName("regionId")
        val regionId: Int = 0,
        @SerializedName("regionName")
        val regionName: String = "",
        @SerializedName("stateId")
        val stateId: Int = 0,
        @SerializedName("stateName")
        val stateName: String = "",
        @SerializedName("cityId")
        val cityId: Int = 0,
        @SerializedName("cityName")
        val cityName: String = "",
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("addTime")
        val addTime: Long = 0,
        @SerializedName("reports")
        val reports: List<DynamicFormListModel> = emptyList()
    )
}
