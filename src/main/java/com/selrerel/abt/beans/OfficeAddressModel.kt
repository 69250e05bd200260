/*
 * Holds one office location record as Gson maps it to and from JSON, with coordinates, region ids
 * and a distance value alongside the address.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

data class OfficeAddressModel(
    @field:JsonFieldName("addDate")
    var addDate: Long,
    @field:JsonFieldName("address")
    var address: String,
    @field:JsonFieldName("adminId")
    var adminId: String,
    @field:JsonFieldName("cityId")
    var cityId: Int,
    @field:JsonFieldName("countryId")
    var countryId: Int,
    @field:JsonFieldName("distance")
    var distance: Double,
    @field:JsonFieldName("id")
    var id: Int,
    @field:JsonFieldName("isActive")
    var isActive: Int,
    @field:JsonFieldName("latitude")
    var latitude: Double,
    @field:JsonFieldName("longitude")
    var longitude: Double,
    @field:JsonFieldName("officeName")
    var officeName: String,
    @field:JsonFieldName("pincode")
    var pincode: Int,
    @field:JsonFieldName("stateId")
    var stateId: Int
)
