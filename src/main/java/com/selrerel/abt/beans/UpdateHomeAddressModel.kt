/*
 * Holds home coordinates, an address and an mc_Id value under the JSON keys Gson uses.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Construction in code needs all four values, as none has a default.
 */
data class UpdateHomeAddressModel (

    @field:JsonFieldName("hLatitude")
    var hLatitude: Double,
    @field:JsonFieldName("hLongitude")
    var hLongitude: Double,
    @field:JsonFieldName("homeAddresss")
    var homeAddresss: String,
    @field:JsonFieldName("mc_Id")
    var mcId: String,
)
