package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response envelope for the promoter return request report. Each property has a default, so a
 * field that is absent from the payload keeps its default instead of failing the parse: an empty
 * list, an empty message and a false status.
 */
data class GetPromoterReturnRequestReportBaseResponse(
    @c_2("data")
    val `data`: List<Data> = listOf(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("agentId")
        val agentId: String = "",
        @c_2("agentName")
        val agentName: String = "",
        @c_2("clientId")
        val clientId: String = "",
        @c_2("clientName")
        val clientName: String = "",
        @c_2("customerName")
        val customerName: String = "",
        @c_2("invoiceNumber")
        val invoiceNumber: String = "",
        @c_2("invoiceDate")
        val invoiceDate: Long = 0,
        @c_2("productId")
        val productId: Int = 0,
        @c_2("productName")
        val productName: String = "",
        @c_2("issue")
        val issue: String = "",
        @c_2("issueDescription")
        val issueDescription: String = "",
        @c_2("image")
        val image: String = "",
        @c_2("cityId")
        val cityId: Int = 0,
        @c_2("cityName")
        val cityName: String = "",
        @c_2("routeId")
        val routeId: Int = 0,
        @c_2("routeName")
        val routeName: String = "",
        @c_2("reportDate")
        val reportDate: Long = 0,
        @c_2("isApproved")
        val isApproved: Int = 0,
        @c_2("status")
        val status: Int = 0,
        @c_2("adminId")
        val adminId: String = "",
        @c_2("updatedDate")
        val updatedDate: Long = 0,
        @c_2("approvedById")
        val approvedById: String = "",
        @c_2("approvedByName")
        val approvedByName: String = "",
        @c_2("invoiceDateString")
        val invoiceDateString: String = "",
        @c_2("reportDateString")
        val reportDateString: String = "",
        @c_2("remarks")
        val remarks: String = "",
        @c_2("returnId")
        val returnId: String = "",
        @c_2("promoterRemarks")
        val promoterRemarks: String = ""
    )
}
