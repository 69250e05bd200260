/*
 * Carries one lead note as JSON through Gson: the report date, subject, description, type, user id
 * and lead id, all nullable strings that default to null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitAddLeadNotesModel(
    @JsonFieldName("reportDate") val reportDate: String? = null,
    @JsonFieldName("rsubject") val rsubject: String? = null,
    @JsonFieldName("rdescription") val rdescription: String? = null,
    @JsonFieldName("rtype") val rtype: String? = null,
    @JsonFieldName("userId") val userId: String? = null,
    @JsonFieldName("leadId") val leadId: String? = null,
)
