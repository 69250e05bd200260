/*
 * Holds a Gson-parsed list of asset records, each with an id, a name, a model code and model and
 * serial numbers, under a nullable status and message.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetAssetDetailsByUserIdBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * Every field is nullable and defaults to null, so any absent key stays null and callers must
     * check each one.
     */
    data class Data(
        @JsonFieldName("id")
        val id: Int? = null,
        @JsonFieldName("assetName")
        val assetName: String? = null,
        @JsonFieldName("model")
        val model: Int? = null,
        @JsonFieldName("modelNumber")
        val modelNumber: String? = null,
        @JsonFieldName("serialNumber")
        val serialNumber: String? = null
    )
}
