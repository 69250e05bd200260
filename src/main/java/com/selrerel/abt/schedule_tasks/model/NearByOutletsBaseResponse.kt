/*
 * Maps a JSON response into nested Kotlin data classes with Gson: a top-level status flag and
 * message wrap a Data payload that holds two lists, outlets and assets. Each property is matched
 * to its JSON key by @field:SerializedName on the backing field, so renaming a Kotlin property
 * leaves the parsed keys unchanged, but editing an annotation string changes which key is read.
 * Every property is nullable and defaults to null. A key that is missing or sent as null therefore
 * reads as null, and callers must null-check before use. The classes hold no logic beyond data
 * class equality and copy.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can call before setting fields from the JSON.
 */
data class NearByOutletsBaseResponse(
    @field:SerializedName("data")
    val data: Data? = null,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("status")
    val status: Boolean? = null
){
    /**
     * The outlets property is read from the JSON key "storeList", not "outlets", so its Kotlin
     * name and wire name differ.
     */
    data class Data(
        @field:SerializedName("storeList")
        val outlets: List<Outlet>? = null,
        @field:SerializedName("assets")
        val assets: List<Asset>? = null
    ){
        /**
         * One asset record. Category, brand and model arrive as Int values, with their text in the
         * separate fields categoryName, brandName and modelName, and nothing here checks that the
         * two match. Coordinates come as two independent nullable pairs, latitude/longitude and
         * latitude2/longitude2, so one pair may be filled while the other is null.
         */
        data class Asset(
            @field:SerializedName("id")
            val id: Int? = null,
            @field:SerializedName("assetName")
            val assetName: String? = null,
            @field:SerializedName("customerId")
            val customerId: String? = null,
            @field:SerializedName("category")
            val category: Int? = null,
            @field:SerializedName("brand")
            val brand: Int? = null,
            @field:SerializedName("model")
            val model: Int? = null,
            @field:SerializedName("modelNumber")
            val modelNumber: String? = null,
            @field:SerializedName("serialNumber")
            val serialNumber: String? = null,
            @field:SerializedName("rating")
            val rating: String? = null,
            @field:SerializedName("manufactureYear")
            val manufactureYear: Int? = null,
            @field:SerializedName("installDate")
            val installDate: String? = null,
            @field:SerializedName("address")
            val address: String? = null,
            @field:SerializedName("latitude")
            val latitude: Double? = null,
            @field:SerializedName("longitude")
            val longitude: Double? = null,
            @field:SerializedName("amcDueDate")
            val amcDueDate: String? = null,
            @field:SerializedName("amcType")
            val amcType: String? = null,
            @field:SerializedName("visits")
            val visits: Int? = null,
            @field:SerializedName("adminId")
            val adminId: String? = null,
            @field:SerializedName("customerName")
            val customerName: String? = null,
            @field:SerializedName("routeId")
            val routeId: Int? = null,
            @field:SerializedName("routeName")
            val routeName: String? = null,
            @field:SerializedName("latitude2")
            val latitude2: Double? = null,
            @field:SerializedName("longitude2")
            val longitude2: Double? = null,
            @field:SerializedName("radiusInMtrs")
            val radiusInMtrs: Double? = null,
            @field:SerializedName("grid")
            val grid: Int? = null,
            @field:SerializedName("type")
            val type: Int? = null,
            @field:SerializedName("categoryName")
            val categoryName: String? = null,
            @field:SerializedName("brandName")
            val brandName: String? = null,
            @field:SerializedName("modelName")
            val modelName: String? = null,
            @field:SerializedName("noOfWarrantyDaysLeft")
            val noOfWarrantyDaysLeft: Int? = null,
            @field:SerializedName("warrantyClosingDate")
            val warrantyClosingDate: String? = null
        )

        /**
         * One outlet record. Distance arrives already set in the JSON and is not computed here
         * from latitude and longitude. Status and sub-status each come as an Int code plus a
         * separate name string.
         */
        data class Outlet(
            @field:SerializedName("outletId")
            val outletId: String? = null,
            @field:SerializedName("outletName")
            val outletName: String? = null,
            @field:SerializedName("contactNumber")
            val contactNumber: String? = null,
            @field:SerializedName("address")
            val address: String? = null,
            @field:SerializedName("clientStatusName")
            val clientStatusName: String? = null,
            @field:SerializedName("clientStatus")
            val clientStatus: Int? = null,
            @field:SerializedName("distance")
            val distance: Double? = null,
            @field:SerializedName("longitude")
            val longitude: Double? = null,
            @field:SerializedName("latitude")
            val latitude: Double? = null,
            @field:SerializedName("contactPersonName")
            val contactPersonName: String? = null,
            @field:SerializedName("lead")
            val lead: Int? = null,
            @field:SerializedName("clientSubStatus")
            val clientSubStatus: Int? = null,
            @field:SerializedName("clientSubStatusName")
            val clientSubStatusName: String? = null
        )
    }
}
