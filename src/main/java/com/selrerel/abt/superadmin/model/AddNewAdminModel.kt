/*
 * Holds the fields for creating a new admin, and Gson maps each one to the JSON key of the same
 * name, so the object can be serialized into a request body. The location identifiers (cityId and
 * stateId) and the numeric settings are Int, while contact, login, parent and user identifiers are
 * strings.
 */
package com.selrerel.abt.superadmin.model

import com.google.gson.annotations.SerializedName as JsonKeyName

/**
 * JsonKeyName is an alias for Gson's SerializedName, so each JSON key stays fixed even if a
 * property is renamed.
 */
data class AddNewAdminModel(
    @JsonKeyName("address")
    val address: String,
    @JsonKeyName("cityId")
    val cityId: Int,
    @JsonKeyName("companyName")
    val companyName: String,
    @JsonKeyName("contactNumber")
    val contactNumber: String,
    @JsonKeyName("emailId")
    val emailId: String,
    @JsonKeyName("gstIn")
    val gstIn: String,
    @JsonKeyName("imei")
    val imei: String,
    @JsonKeyName("lastName")
    val lastName: String,
    @JsonKeyName("ltFrequency")
    val ltFrequency: Int,
    @JsonKeyName("multiPunch")
    val multiPunch: Int,
    @JsonKeyName("parentId")
    val parentId: String,
    @JsonKeyName("password")
    val password: String,
    @JsonKeyName("phonedetailsPerLT")
    val phonedetailsPerLT: Int,
    @JsonKeyName("selfi")
    val selfi: Int,
    @JsonKeyName("selfiMandatory")
    val selfiMandatory: Int,
    @JsonKeyName("speed")
    val speed: Int,
    @JsonKeyName("stateId")
    val stateId: Int,
    @JsonKeyName("template")
    val template: Int,
    @JsonKeyName("timeZone")
    val timeZone: String,
    @JsonKeyName("tracking")
    val tracking: Int,
    @JsonKeyName("userId")
    val userId: String,
    @JsonKeyName("userName")
    val userName: String
)
