/*
 * Holds an admin id plus status, type and outlet-type codes. The fields map to JSON keys of the
 * same names through Gson.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property is a nullable var with no default, so callers must pass all four values
 * explicitly, even when a value is null.
 */
data class AdminClientSatusByStatusAndTypeRequest (
    @JsonFieldName("adminId")
    var adminId: String?,
    @JsonFieldName("status")
    var status: Int?,
    @JsonFieldName("type")
    var type: Int?,
    @JsonFieldName("outletType")
    var outletType: Int?
)
