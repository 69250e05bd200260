package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so an instance can be built with no arguments, but a zero or empty
 * value then cannot be told from one never set. Only customerId, address and adminId accept null,
 * yet they also default to an empty string, so callers must handle both.
 */
data class EditAssetDetailsModel(
    @c_2("id")
    val id: Int = 0,
    @c_2("assetName")
    val assetName: String = "",
    @c_2("description")
    val description: String = "",
    @c_2("customerId")
    val customerId: String? = "",
    @c_2("categoryName")
    val categoryName: String = "",
    @c_2("brandName")
    val brandName: String = "",
    @c_2("modelName")
    val modelName: String = "",
    @c_2("modelNumber")
    val modelNumber: String = "",
    @c_2("serialNumber")
    val serialNumber: String = "",
    @c_2("rating")
    val rating: String = "",
    @c_2("manufactureYear")
    val manufactureYear: Int = 0,
    @c_2("installDate")
    val installDate: Long = 0,
    @c_2("address")
    val address: String? = "",
    @c_2("latitude")
    val latitude: Double = 0.0,
    @c_2("longitude")
    val longitude: Double = 0.0,
    @c_2("latitude2")
    val latitude2: Double = 0.0,
    @c_2("longitude2")
    val longitude2: Double = 0.0,
    @c_2("radiusInMtrs")
    val radiusInMtrs: Int = 0,
    @c_2("gridName")
    val gridName: Int = 0,
    @c_2("routeName")
    val routeName: Int = 0,
    @c_2("typeValue")
    val typeValue: Int = 0,
    @c_2("visits")
    val visits: Int = 0,
    @c_2("adminId")
    val adminId: String? = "",
    @c_2("allow")
    val allow: Int = 0
)
