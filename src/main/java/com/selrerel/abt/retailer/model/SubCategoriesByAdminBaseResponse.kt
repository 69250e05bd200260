/*
 * Models a sub-category response with a status flag, an optional message and a nullable list of
 * Data entries, all mapped through SerializedName.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubCategoriesByAdminBaseResponse(
    @JsonFieldName("data")
    val data: List<Data>? = null,

    @JsonFieldName("message")
    val message: String? = null,

    @JsonFieldName("status")
    val status: Boolean = false
){
    /**
     * Only id is non-nullable, defaulting to 0; the other fields default to null.
     */
    data class Data(
        @JsonFieldName("id")
        val id: Int = 0,
        @JsonFieldName("categoryId")
        val categoryId: Int? = null,
        @JsonFieldName("subCategoryName")
        val subCategoryName: String? = null,
        @JsonFieldName("imagePath")
        val imagePath: String? = null,
        @JsonFieldName("categoryName")
        val categoryName: String? = null
    )
}
