package com.selrerel.abt.beans

import json.JsonFieldName

/**
 * Every field is nullable and has no default, so callers must pass all four, using null where a
 * value is not set.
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
