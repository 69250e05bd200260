package com.selrerel.abt.retailer.model

import com.selrerel.abt.request_portal.model.RequestImageEntityModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field maps to the JSON key named in its annotation. Every field has a default, so an unset
 * string is sent as empty, productId as zero and promoterImages as an empty list. Only
 * promoterImages is var, so the image list can be replaced after the request is built.
 */
data class SubmitPromoterReturnRequestModel (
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

    /*Invoice Detail*/
    @c_2("invoiceNumber")
    val invoiceNumber: String = "",
    @c_2("invoiceDateString")
    val invoiceDateString: String = "",

    /*Product Detail*/
    @c_2("productId")
    val productId: Int = 0,
    @c_2("productName")
    val productName: String = "",

    /*Return Issue Detail*/
    @c_2("issue")
    val issue: String = "",
    @c_2("issueDescription")
    val issueDescription: String = "",
    @c_2("image")
    val image: String = "",

    @c_2("reportDateString")
    val reportDateString: String = "",

    @c_2("returnId")
    val returnId: String? = "",

    @c_2("promoterImages")
    var promoterImages: List<RequestImageEntityModel> = emptyList()
)
