/*
 * Holds one asset's details as a flat data class that Gson maps to and from JSON, with each
 * property tied by @SerializedName to a key of the same spelling, so renaming a Kotlin property
 * leaves the JSON keys unchanged.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults (empty strings, zeros); only customerId, address and adminId
 * are declared nullable and can hold a JSON null.
 */
data class EditAssetDetailsModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("assetName")
    val assetName: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("customerId")
    val customerId: String? = "",
    @SerializedName("categoryName")
    val categoryName: String = "",
    @SerializedName("brandName")
    val brandName: String = "",
    @SerializedName("modelName")
    val modelName: String = "",
    @SerializedName("modelNumber")
    val modelNumber: String = "",
    @SerializedName("serialNumber")
    val serialNumber: String = "",
    @SerializedName("rating")
    val rating: String = "",
    @SerializedName("manufactureYear")
    val manufactureYear: Int = 0,
    @SerializedName("installDate")
    val installDate: Long = 0,
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("latitude2")
    val latitude2: Double = 0.0,
    @SerializedName("longitude2")
    val longitude2: Double = 0.0,
    @SerializedName("radiusInMtrs")
    val radiusInMtrs: Int = 0,
    @SerializedName("gridName")
    val gridName: Int = 0,
    @SerializedName("routeName")
    val routeName: Int = 0,
    @SerializedName("typeValue")
    val typeValue: Int = 0,
    @SerializedName("visits")
    val visits: Int = 0,
    @SerializedName("adminId")
    val adminId: String? = "",
    @SerializedName("allow")
    val allow: Int = 0
)
