/*
 * Gson request body pairing an outlet id with a dropdown value; both fields default to null.
 */
package com.selrerel.abt.survey_reports.model

import com.google.gson.annotations.SerializedName

data class SubmitExpiryCheckByOutletIdModel(
    @SerializedName("outletId")
    val outletId: String? = null,

    @SerializedName("dropDown")
    val dropDown: Int? = null,
)
