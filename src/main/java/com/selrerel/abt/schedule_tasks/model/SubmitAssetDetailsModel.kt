/*
 * A plain mutable holder that is filled property by property before it is posted. Every property
 * starts as an empty string, zero or 0.0. By default Gson skips only null fields, so every key is
 * always written, and an unset field goes out as its default instead of being left out.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * A customer's asset as posted when it is added; the screen fills it field by field.
 */
class SubmitAssetDetailsModel {
    @SerializedName("adminId")
    var adminId: String = ""
    @SerializedName("assetName")
    var assetName: String = ""
    @SerializedName("customerId")
    var customerId: String = ""
    @SerializedName("customerName")
    var customerName: String = ""
    @SerializedName("description")
    var description: String = ""
    @SerializedName("serialNumber")
    var serialNumber: String = ""
    @SerializedName("modelNumber")
    var modelNumber: String = ""
    @SerializedName("rating")
    var rating: String = ""
    @SerializedName("manufactureYear")
    var manufactureYear: String = ""
    @SerializedName("installDate")
    var installDate: String = ""
    @SerializedName("warrantyDays")
    var warrantyDays: Int = 0
    @SerializedName("amcDueDate")
    var amcDueDate: String = ""
    @SerializedName("category")
    var category: Int = 0
    @SerializedName("brand")
    var brand: Int = 0
    @SerializedName("model")
    var model: Int = 0
    /**
     * Coordinates default to 0.0 rather than null, so an asset with no location set is sent as
     * 0.0, 0.0.
     */
    @SerializedName("latitude")
    var latitude: Double = 0.0
    @SerializedName("longitude")
    var longitude: Double = 0.0
    @SerializedName("address")
    var address: String = ""
    @SerializedName("qrCode")
    var qrCode: String = ""
    @SerializedName("status")
    var status: Int = 0
}
