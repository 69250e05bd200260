/*
 * Wraps a Gson-parsed response holding a status flag, a message and a list of
 * PromoterViewSalesDataModel records under the key data.
 */
package com.selrerel.abt.promoter.model

import com.google.gson.annotations.SerializedName

data class PromoterViewSalesBaseResponse(
    @SerializedName("data")
    val data: List<PromoterViewSalesDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
