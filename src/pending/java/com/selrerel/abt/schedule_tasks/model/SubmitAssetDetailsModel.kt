package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Request body for adding one asset (addAssetDetails): the form's fields, set one by one by the
 * add-equipment screen. Every field is nullable with a null default.
 */
data class SubmitAssetDetailsModel(
    @JsonFieldName("adminId")
    var adminId: String? = null,
    @JsonFieldName("assetName")
    var assetName: String? = null,
    @JsonFieldName("customerId")
    var customerId: String? = null,
    @JsonFieldName("customerName")
    var customerName: String? = null,
    @JsonFieldName("description")
    var description: String? = null,
    @JsonFieldName("serialNumber")
    var serialNumber: String? = null,
    @JsonFieldName("modelNumber")
    var modelNumber: String? = null,
    @JsonFieldName("rating")
    var rating: String? = null,
    @JsonFieldName("manufactureYear")
    var manufactureYear: String? = null,
    @JsonFieldName("installDate")
    var installDate: String? = null,
    @JsonFieldName("warrantyDays")
    var warrantyDays: Int? = null,
    @JsonFieldName("amcDueDate")
    var amcDueDate: String? = null,
    @JsonFieldName("category")
    var category: Int? = null,
    @JsonFieldName("brand")
    var brand: Int? = null,
    @JsonFieldName("model")
    var model: Int? = null,
    @JsonFieldName("latitude")
    var latitude: Double? = null,
    @JsonFieldName("longitude")
    var longitude: Double? = null,
    @JsonFieldName("address")
    var address: String? = null,
    @JsonFieldName("qrCode")
    var qrCode: String? = null,
    @JsonFieldName("status")
    var status: Int? = null
)
