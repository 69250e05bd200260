/*
 * Models a JSON response of per-user outlet counts, each user also holding counts split by outlet
 * type, with Gson binding every property to its key. Every parameter has a default, so each class
 * also gets a no-argument constructor.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class OutletsCountByDateRangeBaseResponse(
    @JsonKeyName("data")
    val `data`: List<Data> = emptyList(),
    @JsonKeyName("message")
    val message: String = "",
    @JsonKeyName("status")
    val status: Boolean = false
) {
    data class Data(
        @JsonKeyName("userId")
        val userId: String = "",
        @JsonKeyName("userName")
        val userName: String = "",
        @JsonKeyName("totalOutletsCount")
        val totalOutletsCount: Int = 0,
        @JsonKeyName("outletsCountByOutletType")
        val outletsCountByOutletType: List<OutletsCountByOutletType> = ArrayList()
    ) {
        data class OutletsCountByOutletType(
            @JsonKeyName("outeletTypeId")
            val outeletTypeId: Int = 0,
            @JsonKeyName("outletTypeName")
            val outletTypeName: String = "",
            @JsonKeyName("outletsCount")
            val outletsCount: Int = 0
        )
    }
}
