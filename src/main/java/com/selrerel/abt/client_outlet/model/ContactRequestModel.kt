/*
 * Holds one contact person as nullable text fields plus a numeric id, mapped by Gson under the
 * annotated keys, with dob and anniversary kept as plain strings, so no date parsing happens here.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

class ContactRequestModel {
    @JsonFieldName("alternativeNumber")
    var alternativeNumber: String? = null

    @JsonFieldName("anniversary")
    var anniversary: String? = null

    @JsonFieldName("contactName")
    var contactName: String? = null

    @JsonFieldName("contactPersonRole")
    var contactPersonRole: String? = null

    @JsonFieldName("dob")
    var dob: String? = null

    @JsonFieldName("id")
    var id: Int? = null

    @JsonFieldName("mailId")
    var mailId: String? = null

    @JsonFieldName("phoneNumber")
    var phoneNumber: String? = null
}
