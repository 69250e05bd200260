/*
 * Holds the JSON body, read and written by Gson, for updating a case's two contacts, each with an
 * id, name, phone number and email.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * With Gson's default settings, a null userId or contact name is left out of the JSON, while an
 * unset phone number or email is sent as an empty string and an unset id as 0.
 */
data class UpdateContactModel(
    @field:JsonFieldName("userId")
    var userId: String? = null,
    @field:JsonFieldName("caseId")
    var caseId: Int = 0,
    @field:JsonFieldName("contact1Id")
    var contact1Id: Int = 0,
    @field:JsonFieldName("contact1Name")
    var contact1Name: String? = null,
    @field:JsonFieldName("contact1PhoneNum")
    var contact1PhoneNum: String = "",
    @field:JsonFieldName("contact1EmailId")
    var contact1EmailId: String = "",
    @field:JsonFieldName("contact2Id")
    var contact2Id: Int = 0,
    @field:JsonFieldName("contact2Name")
    var contact2Name: String? = null,
    @field:JsonFieldName("contact2PhoneNum")
    var contact2PhoneNum: String = "",
    @field:JsonFieldName("contact2EmailId")
    var contact2EmailId: String = ""
)
