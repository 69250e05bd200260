/*
 * Maps the QR code asset lookup reply that Gson builds from JSON: a status flag, a message and one
 * asset record with its customer and contact details. Every field of the record is nullable, so a
 * partly filled record still loads.
 */
package com.selrerel.abt.schedule_tasks.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The asset found for a scanned QR code, with its customer; data is null when nothing matches.
 * Data is Parcelable so the screen can hand it on in a Bundle.
 */
data class GetAssetDetailsByQRCodeBaseResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
) {
    @Parcelize
    data class Data(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("assetName")
        val assetName: String?,
        @SerializedName("model")
        val model: Int?,
        @SerializedName("modelNumber")
        val modelNumber: String?,
        @SerializedName("serialNumber")
        val serialNumber: String?,
        @SerializedName("customerId")
        val customerId: String?,
        @SerializedName("customerName")
        val customerName: String?,
        @SerializedName("customerContactNumber")
        val customerContactNumber: String?,
        @SerializedName("contactPersonName")
        val contactPersonName: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("clientStatus")
        val clientStatus: Int?,
        @SerializedName("clientStatusName")
        val clientStatusName: String?
    ) : Parcelable
}
