/*
 * Gson request body for an outlet's price check, carrying the isCompetitorProduct and
 * isMrpPriceCheck integers. Every field defaults to null.
 */
package com.selrerel.abt.survey_reports.model

import com.google.gson.annotations.SerializedName

data class SubmitPriceCheckByOutletModel(
    @SerializedName("outletId")
    val outletId: String? = null,

    @SerializedName("isCompetitorProduct")
    val isCompetitorProduct: Int? = null,

    @SerializedName("isMrpPriceCheck")
    val isMrpPriceCheck: Int? = null,
)
