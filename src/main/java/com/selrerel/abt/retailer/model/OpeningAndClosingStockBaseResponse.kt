/*
 * Gson-mapped stock report reply: an envelope with message and status wraps one report record. The
 * record carries agent, outlet, status and time fields, plus a list of per-product rows with
 * opening and closing stock counts and their times.
 */
package com.selrerel.abt.retailer.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor that
 * Gson can use, keeping these defaults for any key the reply leaves out.
 */
data class OpeningAndClosingStockBaseResponse(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("agentId")
        val agentId: String = "",
        @SerializedName("agentName")
        val agentName: String = "",
        @SerializedName("outletId")
        val outletId: String = "",
        @SerializedName("outletName")
        val outletName: String = "",
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("reportDate")
        val reportDate: Long = 0,
        @SerializedName("addTime")
        val addTime: Long = 0,
        @SerializedName("reportDetails")
        val reportDetails: ArrayList<ReportDetail> = arrayListOf()
    ) {
        /**
         * Stock counts are Int and times are Long, both defaulting to zero, so a row missing a
         * count or a time reads as 0.
         */
        data class ReportDetail(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("productId")
            val productId: Int = 0,
            @SerializedName("productName")
            val productName: String = "",
            @SerializedName("openingStock")
            val openingStock: Int = 0,
            @SerializedName("openingDate")
            val openingDate: Long = 0L,
            @SerializedName("closingStock")
            val closingStock: Int = 0,
            @SerializedName("closingDate")
            val closingDate: Long = 0L
        )
    }
}
