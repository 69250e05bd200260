/*
 * Holds the parsed JSON reply listing agents and direct managers: a status flag, an optional
 * message and an optional list of Data entries. Gson fills each field from the key named in
 * SerializedName, which is imported here as JsonFieldName.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field defaults to null or false, so a key missing from the JSON leaves null, and callers
 * must null-check data and each entry's fields.
 */
data class GetAgentsAndDirectManagersBaseResponse(
    @JsonFieldName("data")
    val data: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean = false
) {
    data class Data(
        @JsonFieldName("id")
        val id: String? = null,
        @JsonFieldName("name")
        val name: String? = null,
        @JsonFieldName("hasWareHouse")
        val hasWareHouse: Int? = null,
        @JsonFieldName("isDefaultDistributor")
        val isDefaultDistributor: Int? = null,
        @JsonFieldName("routeId")
        val routeId: Int? = null,
        @JsonFieldName("routeName")
        val routeName: String? = null,
        @JsonFieldName("address")
        val address: String? = null,
        @JsonFieldName("phoneNum")
        val phoneNum: String? = null,
        @JsonFieldName("longitude")
        val longitude: Double? = null,
        @JsonFieldName("latitude")
        val latitude: Double? = null,
        @JsonFieldName("sNo")
        val sNo: Int? = null,
        @JsonFieldName("roleId")
        val roleId: Int? = null,
        @JsonFieldName("subRoleId")
        val subRoleId: Int? = null
    )
}
