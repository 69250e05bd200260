/*
 * Wraps a list of product sizes with a message and a status flag, and Gson maps each field from
 * the JSON key given in the aliased SerializedName annotation.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ProductSizesBaseResponse(

    @JsonFieldName("data")
    val data: List<Data>? = null,

    @JsonFieldName("message")
    val message: String? = null,

    @JsonFieldName("status")
    val status: Boolean = false

) {
    /**
     * One size entry, tied to an admin ID and optionally to a category.
     */
    data class Data(

        @JsonFieldName("id")
        val id: Int = 0,

        @JsonFieldName("adminId")
        val adminId: String? = null,

        @JsonFieldName("categoryId")
        val categoryId: Int? = null,

        @JsonFieldName("size")
        val size: String = ""

    )
}
