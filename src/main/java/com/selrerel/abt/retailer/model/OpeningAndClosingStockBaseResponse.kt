package com.selrerel.abt.retailer.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a reply missing any key still yields an object: empty strings,
 * zero, false and an empty Data. Callers cannot tell an absent value from a real zero or empty
 * string.
 */
data class OpeningAndClosingStockBaseResponse(
    @c_2("data")
    val `data`: Data = Data(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * reportDate and addTime default to 0 when absent, so a zero here means no value was sent, not
     * a real time.
     */
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("agentId")
        val agentId: String = "",
        @c_2("agentName")
        val agentName: String = "",
        @c_2("outletId")
        val outletId: String = "",
        @c_2("outletName")
        val outletName: String = "",
        @c_2("status")
        val status: Int = 0,
        @c_2("adminId")
        val adminId: String = "",
        @c_2("reportDate")
        val reportDate: Long = 0,
        @c_2("addTime")
        val addTime: Long = 0,
        @c_2("reportDetails")
        val reportDetails: ArrayList<ReportDetail> = arrayListOf()
    ) {
        /**
         * Opening and closing each carry their own date; a closing stock of 0 with closingDate 0
         * may mean no closing was sent yet.
         */
        data class ReportDetail(
            @c_2("id")
            val id: Int = 0,
            @c_2("productId")
            val productId: Int = 0,
            @c_2("productName")
            val productName: String = "",
            @c_2("openingStock")
            val openingStock: Int = 0,
            @c_2("openingDate")
            val openingDate: Long = 0L,
            @c_2("closingStock")
            val closingStock: Int = 0,
            @c_2("closingDate")
            val closingDate: Long = 0L
        )
    }
}
