/*
 * Gson request body naming an outlet by id and name, with dropdown and competitor-product
 * integers. Its JSON key is lowercase "dropdown", unlike the "dropDown" key in the expiry-check
 * body.
 */
package com.selrerel.abt.survey_reports.model

import com.google.gson.annotations.SerializedName

data class SubmitInventoryCheckProductByOutletModel(
    @SerializedName("outletId") val outletId: String? = null,
    @SerializedName("outletName") val outletName: String? = null,
    @SerializedName("dropdown") val dropdown: Int? = null,
    @SerializedName("isCompetitorProduct") val isCompetitorProduct: Int? = null
)
