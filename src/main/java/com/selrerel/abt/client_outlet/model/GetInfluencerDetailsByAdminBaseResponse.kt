/*
 * Describes, for Gson, the JSON reply to an admin request for influencer details: a status flag
 * and a message wrap a list of account records. Each JSON key is bound to a property through
 * SerializedName, imported under the alias JsonFieldName. No parsing or checking happens here; the
 * values are what the deserializer set.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * starts from these defaults, so a key missing from the JSON leaves an empty list, an empty
 * message or false.
 */
data class GetInfluencerDetailsByAdminBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data> = listOf(),
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
) {
    /**
     * Holds one account record. Keys such as mc_Id differ from the property names, so the
     * annotations, not the names, decide the match. Dates arrive as Long values and flags such as
     * notification as Int, kept as sent, with zero left in place when a key is absent.
     */
    data class Data(
        @JsonFieldName("mc_Id")
        val mcId: String = "",
        @JsonFieldName("mc_emailId")
        val mcEmailId: String = "",
        @JsonFieldName("mc_MobileNumber")
        val mcMobileNumber: String = "",
        @JsonFieldName("mc_Password")
        val mcPassword: String = "",
        @JsonFieldName("startDate")
        val startDate: Long = 0L,
        @JsonFieldName("endDate")
        val endDate: Long = 0L,
        @JsonFieldName("roleid")
        val roleid: Int = 0,
        @JsonFieldName("subRoleId")
        val subRoleId: Int = 0,
        @JsonFieldName("parentId")
        val parentId: String = "",
        @JsonFieldName("template")
        val template: Int = 0,
        @JsonFieldName("timeZone")
        val timeZone: String = "",
        @JsonFieldName("notification")
        val notification: Int = 0,
        @JsonFieldName("taskSettingsEnabled")
        val taskSettingsEnabled: Boolean = false,
        @JsonFieldName("reportingManagerId")
        val reportingManagerId: String = "",
        @JsonFieldName("employeeId")
        val employeeId: String = "",
        @JsonFieldName("level")
        val level: Int = 0,
        @JsonFieldName("marketingTracker")
        val marketingTracker: Int = 0,
        @JsonFieldName("levelName")
        val levelName: String = "",
        @JsonFieldName("firstTimeLogin")
        val firstTimeLogin: Int = 0,
        @JsonFieldName("doj")
        val doj: Long = 0L,
        @JsonFieldName("qrCode")
        val qrCode: String = "",
        @JsonFieldName("active")
        val active: Boolean = false,
        @JsonFieldName("imeiValidate")
        val imeiValidate: Boolean = false,
        @JsonFieldName("imei")
        val imei: String = ""
    )
}
