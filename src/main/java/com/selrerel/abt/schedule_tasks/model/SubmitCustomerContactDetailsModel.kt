/*
 * Holds a customer's contact details, comments, signature, image, report address and coordinates
 * for one task as a single record, with each field mapped by Gson to a JSON key of the same name.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson leaves
 * any absent key at an empty string or zero.
 */
data class SubmitCustomerContactDetailsModel(
    @JsonKeyName("agentId")
    val agentId: String = "",
    @JsonKeyName("customerName")
    val customerName: String = "",
    @JsonKeyName("contactName")
    val contactName: String = "",
    @JsonKeyName("contactNumber")
    val contactNumber: String = "",
    @JsonKeyName("mailId")
    val mailId: String = "",
    @JsonKeyName("customerComments")
    val customerComments: String = "",
    @JsonKeyName("customerSignature")
    val customerSignature: String = "",
    @JsonKeyName("customerImage")
    val customerImage: String = "",
    @JsonKeyName("reportAddress")
    val reportAddress: String = "",
    @JsonKeyName("longitude")
    val longitude: Double = 0.0,
    @JsonKeyName("latitude")
    val latitude: Double = 0.0,
    @JsonKeyName("taskId")
    val taskId: Int = 0
)
