/*
 * Gson fills this model from a JSON reply. The reply holds a status flag, a message and a list of
 * rows, each pairing category, brand and model ids with their names.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetAssetCategoryBaseResponse(

    @field: JsonFieldName("data")
    val data: List<Data?>? = null,

    @field: JsonFieldName("message")
    val message: String? = null,

    @field: JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * Each id and name defaults to null independently, so a row may carry an id without its name
     * or the reverse.
     */
    data class Data(

        @field: JsonFieldName("categoryId")
        val categoryId: Int? = null,

        @field: JsonFieldName("categoryName")
        val categoryName: String? = null,

        @field: JsonFieldName("brandId")
        val brandId: Int? = null,

        @field: JsonFieldName("brandName")
        val brandName: String? = null,

        @field: JsonFieldName("modelId")
        val modelId: Int? = null,

        @field: JsonFieldName("modelName")
        val modelName: String? = null
    )
}
