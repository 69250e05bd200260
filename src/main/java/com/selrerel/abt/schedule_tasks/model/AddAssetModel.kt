/*
 * Describes a new asset's fields for Gson, each mapped to the JSON key given in its
 * SerializedName.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class also gets a no-argument constructor. Rating alone
 * may be null.
 */
data class AddAssetModel (
    @SerializedName("brandId")
    val brandId: Int = 0,

    @SerializedName("categoryId")
    val categoryId: Int = 0,

    @SerializedName("model")
    val model: String = "",

    @SerializedName("warrantyDays")
    val warrantyDays: Int = 0,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("adminId")
    val adminId: String = "",

    @SerializedName("modelNumber")
    val modelNumber: String = "",

    @SerializedName("rating")
    val rating: String? = "",

    @SerializedName("description")
    val description: String = "",
)
