/*
 * Holds the JSON reply for a promoter return-request report, read by Gson. The outer class is an
 * envelope with a message, a boolean status flag and a list of rows. Each row is a flat record of
 * agent, client, invoice, product, issue, city, route and approval fields. The SerializedName keys
 * fix the JSON names, so Kotlin property names can change without changing parsing.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * Any key missing from the JSON keeps its default: for example, an absent data key leaves an empty
 * list and status stays false.
 */
data class GetPromoterReturnRequestReportBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * The "status" key is an Int here but a Boolean in the envelope, so the two are parsed
     * separately. Invoice and report dates come as both a Long and a String, each filled on its
     * own with nothing linking them.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("agentId")
        val agentId: String = "",
        @SerializedName("agentName")
        val agentName: String = "",
        @SerializedName("clientId")
        val clientId: String = "",
        @SerializedName("clientName")
        val clientName: String = "",
        @SerializedName("customerName")
        val customerName: String = "",
        @SerializedName("invoiceNumber")
        val invoiceNumber: String = "",
        @SerializedName("invoiceDate")
        val invoiceDate: Long = 0,
        @SerializedName("productId")
        val productId: Int = 0,
        @SerializedName("productName")
        val productName: String = "",
        @SerializedName("issue")
        val issue: String = "",
        @SerializedName("issueDescription")
        val issueDescription: String = "",
        @SerializedName("image")
        val image: String = "",
        @SerializedName("cityId")
        val cityId: Int = 0,
        @SerializedName("cityName")
        val cityName: String = "",
        @SerializedName("routeId")
        val routeId: Int = 0,
        @SerializedName("routeName")
        val routeName: String = "",
        @SerializedName("reportDate")
        val reportDate: Long = 0,
        @SerializedName("isApproved")
        val isApproved: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("updatedDate")
        val updatedDate: Long = 0,
        @SerializedName("approvedById")
        val approvedById: String = "",
        @SerializedName("approvedByName")
        val approvedByName: String = "",
        @SerializedName("invoiceDateString")
        val invoiceDateString: String = "",
        @SerializedName("reportDateString")
        val reportDateString: String = "",
        @SerializedName("remarks")
        val remarks: String = "",
        @SerializedName("returnId")
        val returnId: String = "",
        @SerializedName("promoterRemarks")
        val promoterRemarks: String = ""
    )
}
