package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults let an incomplete reply parse; status defaults to false, so a missing flag reads as
 * failure.
 */
data class UserTimeSpentAndOrderInfoBaseResponse(
    @c_2("data")
    val `data`: List<Data> = emptyList(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * Each missing field falls back to zero or an empty string. timeSpent is kept as text, not
     * parsed into a number. A zero startTime or amount may mean absent rather than a real value.
     */
    data class Data(
        @c_2("userId")
        val userId: String = "",
        @c_2("userName")
        val userName: String = "",
        @c_2("startTime")
        val startTime: Long = 0L,
        @c_2("outletId")
        val outletId: String = "",
        @c_2("outletName")
        val outletName: String = "",
        @c_2("timeSpent")
        val timeSpent: String = "",
        @c_2("variance")
        val variance: Int = 0,
        @c_2("varianceInDistance")
        val varianceInDistance: Double = 0.0,
        @c_2("qty")
        val qty: Int = 0,
        @c_2("amount")
        val amount: Double = 0.0,
        @c_2("lines")
        val lines: Int = 0,
        @c_2("caseQuantity")
        val caseQuantity: Int = 0,
        @c_2("pieceQuantity")
        val pieceQuantity: Int = 0,
        @c_2("noSaleReason")
        val noSaleReason: String = ""
    )
}
