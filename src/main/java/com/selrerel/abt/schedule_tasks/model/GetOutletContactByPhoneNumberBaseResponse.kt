package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field's JSON key is given by the c_2 annotation beside it. Every property has a default, so
 * an instance can be built with no arguments, and an absent nested object falls back to an empty
 * Data.
 */
data class GetOutletContactByPhoneNumberBaseResponse(
    @c_2("data")
    val `data`: Data = Data(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {

    /**
     * Numeric fields default to 0 and text fields to "", so a zero or empty value cannot be told
     * apart from a value the server sent as zero or empty.
     */
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("outletId")
        val outletId: String = "",
        @c_2("contactName")
        val contactName: String = "",
        @c_2("phoneNumber")
        val phoneNumber: String = "",
        @c_2("mailId")
        val mailId: String = "",
        @c_2("department")
        val department: String = "",
        @c_2("qualification")
        val qualification: String = "",
        @c_2("registrationNumber")
        val registrationNumber: String = "",
        @c_2("noOfPatients")
        val noOfPatients: Int = 0,
        @c_2("defaultContact")
        val defaultContact: Int = 0,
        @c_2("adminId")
        val adminId: String = "",
        @c_2("status")
        val status: Int = 0,
        @c_2("addTime")
        val addTime: Long = 0
    )
}
