/*
 * Gson maps the JSON body of an outlet status lookup onto these classes. The outer envelope holds
 * a message, a boolean status and an optional nested Data object. Data carries the outlet id, Int
 * status codes, an outstanding Double amount and Long time values.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. Keys absent from the JSON then keep these defaults, and data stays null when the
 * body has no data object.
 */
data class GetAgrevOutletStatusDetailsBaseResponse(
    @field:JsonFieldName("data")
    val data: Data? = null,
    @field:JsonFieldName("message")
    val message: String = "",
    @field:JsonFieldName("status")
    val status: Boolean = false,
) {
    /**
     * Every field defaults to 0 or an empty string, so a missing key reads the same as an explicit
     * 0 from the server.
     */
    data class Data(
        @field:JsonFieldName("outletId")
        val outletId: String = "",

        @field:JsonFieldName("terminalStatus")
        val terminalStatus: Int = 0,

        @field:JsonFieldName("terminalInstallationDate")
        val terminalInstallationDate: Long = 0,

        @field:JsonFieldName("terminalActiveStatus")
        val terminalActiveStatus: Int = 0,

        @field:JsonFieldName("farmerRegistrationStatus")
        val farmerRegistrationStatus: Int = 0,

        @field:JsonFieldName("dcCurrentMonthBillingStatus")
        val dcCurrentMonthBillingStatus: Int = 0,

        @field:JsonFieldName("outstanding")
        val outstanding: Double = 0.0,

        @field:JsonFieldName("dcBillingStatus")
        val dcBillingStatus: Int = 0,

        @field:JsonFieldName("dbaOrderStatus")
        val dbaOrderStatus: Int = 0,

        @field:JsonFieldName("dbaPaymentStatus")
        val dbaPaymentStatus: Int = 0,
        @field:JsonFieldName("brandingComplete")
        val brandingComplete: Int = 0,
        @field:JsonFieldName("l2Eligibility")
        val l2Eligibility: Int = 0,
        @field:JsonFieldName("brandingType")
        val brandingType: Int = 0,
        @field:JsonFieldName("welcomeKitStatus")
        val welcomeKitStatus: Int = 0,
        @field:JsonFieldName("updatedTime")
        val updatedTime: Long = 0,
        @field:JsonFieldName("brandingDate")
        val brandingDate: Long = 0,
    )
}
