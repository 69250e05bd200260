package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Each field's JSON key is given by the SerializedName annotation beside it. Every property has a default, so
 * an instance can be built with no arguments, and an absent nested object falls back to an empty
 * Data.
 */
data class GetOutletContactByPhoneNumberBaseResponse(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {

    /**
     * Numeric fields default to 0 and text fields to "", so a zero or empty value cannot be told
     * apart from a value the server sent as zero or empty.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("outletId")
        val outletId: String = "",
        @SerializedName("contactName")
        val contactName: String = "",
        @SerializedName("phoneNumber")
        val phoneNumber: String = "",
        @SerializedName("mailId")
        val mailId: String = "",
        @SerializedName("department")
        val department: String = "",
        @SerializedName("qualification")
        val qualification: String = "",
        @SerializedName("registrationNumber")
        val registrationNumber: String = "",
        @SerializedName("noOfPatients")
        val noOfPatients: Int = 0,
        @SerializedName("defaultContact")
        val defaultContact: Int = 0,
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("addTime")
        val addTime: Long = 0
    )
}
