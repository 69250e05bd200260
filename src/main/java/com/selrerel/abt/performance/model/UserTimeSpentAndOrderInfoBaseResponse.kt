/*
 * Gson model for per-user outlet visit records, in which the status and message wrapper carries a
 * list of rows, each joining a visit's start time and time spent with the order figures recorded
 * for that row.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName

data class UserTimeSpentAndOrderInfoBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = emptyList(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * timeSpent arrives as a String, not a number, so any arithmetic on it needs parsing first,
     * while startTime is a Long whose unit this model does not fix.
     */
    data class Data(
        @SerializedName("userId")
        val userId: String = "",
        @SerializedName("userName")
        val userName: String = "",
        @SerializedName("startTime")
        val startTime: Long = 0L,
        @SerializedName("outletId")
        val outletId: String = "",
        @SerializedName("outletName")
        val outletName: String = "",
        @SerializedName("timeSpent")
        val timeSpent: String = "",
        @SerializedName("variance")
        val variance: Int = 0,
        @SerializedName("varianceInDistance")
        val varianceInDistance: Double = 0.0,
        @SerializedName("qty")
        val qty: Int = 0,
        @SerializedName("amount")
        val amount: Double = 0.0,
        @SerializedName("lines")
        val lines: Int = 0,
        @SerializedName("caseQuantity")
        val caseQuantity: Int = 0,
        @SerializedName("pieceQuantity")
        val pieceQuantity: Int = 0,
        @SerializedName("noSaleReason")
        val noSaleReason: String = ""
    )
}
