/*
 * Models a reply holding a status flag, a message and a list of brand entries, each decoded by
 * Gson from its named JSON key.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * The list's element type is nullable, so readers must allow for null entries. Data defaults to an
 * empty list.
 */
data class AssetBrandsBasedOnCategoryIdBaseResponse (
    @SerializedName("data")
    val data: List<AssetBrandsBasedOnCategoryIdModel?> = emptyList(),

    @SerializedName("message")
    val message: String = "",

    @SerializedName("status")
    val status: Boolean = false,
) {
    /**
     * Each entry pairs a brand with its category, and addTime is kept as a Long.
     */
    data class AssetBrandsBasedOnCategoryIdModel(
        @SerializedName("brandId")
        val brandId: Int = 0,

        @SerializedName("categoryId")
        val categoryId: Int = 0,

        @SerializedName("brand")
        val brand: String = "",

        @SerializedName("adminId")
        val adminId: String = "",

        @SerializedName("status")
        val status: Int = 0,

        @SerializedName("addTime")
        val addTime: Long = 0L,

        @SerializedName("categoryName")
        val categoryName: String = "",
    )
}
