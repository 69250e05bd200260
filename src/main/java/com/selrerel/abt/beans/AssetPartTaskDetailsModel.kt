/*
 * Maps a part's number, name and warranty data to and from JSON through Gson, with each property
 * bound to its annotated key and the part's serial-number records nested as a list.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AssetPartTaskDetailsModel(
        @JsonFieldName("partNumber")
        val partNumber: String? = null,

        @JsonFieldName("partName")
        val partName: String? = null,

        @JsonFieldName("warrantyStartDate")
        val warrantyStartDate: Long? = null,

        @JsonFieldName("warrantyEndDate")
        val warrantyEndDate: Long? = null,

        @JsonFieldName("warrantyDays")
        val warrantyDays: Int? = null,

        @JsonFieldName("assetPartSlNos")
        val assetPartSlNos: List<AssetPartSLNosData>? = null
) {
    /**
     * Every parameter has a default, so a key missing from the JSON leaves 0 or an empty string
     * rather than null.
     */
    data class AssetPartSLNosData(
            @JsonFieldName("id")
            val id: Int = 0,

            @JsonFieldName("partId")
            val partId: Int = 0,

            @JsonFieldName("slNo")
            val slNo: String = "",

            @JsonFieldName("inActive")
            val inActive: Int = 0
    )
}
