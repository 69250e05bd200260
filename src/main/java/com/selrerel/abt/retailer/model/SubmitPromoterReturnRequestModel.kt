/*
 * Carries the details a promoter submits for a product return, which Gson maps to and from JSON
 * under keys that match each property name. It groups agent and client identity, invoice and
 * product details, the reported issue and the attached promoter images.
 */
package com.selrerel.abt.retailer.model

import com.selrerel.abt.request_portal.model.RequestImageEntityModel
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty instance can be built. Only returnId is nullable, and
 * only promoterImages is a var, so the image list can be replaced after construction.
 */
data class SubmitPromoterReturnRequestModel (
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

    /*Invoice Detail*/
    @SerializedName("invoiceNumber")
    val invoiceNumber: String = "",
    @SerializedName("invoiceDateString")
    val invoiceDateString: String = "",

    /*Product Detail*/
    @SerializedName("productId")
    val productId: Int = 0,
    @SerializedName("productName")
    val productName: String = "",

    /*Return Issue Detail*/
    @SerializedName("issue")
    val issue: String = "",
    @SerializedName("issueDescription")
    val issueDescription: String = "",
    @SerializedName("image")
    val image: String = "",

    @SerializedName("reportDateString")
    val reportDateString: String = "",

    @SerializedName("returnId")
    val returnId: String? = "",

    @SerializedName("promoterImages")
    var promoterImages: List<RequestImageEntityModel> = emptyList()
)
