package com.selrerel.abt.promoter.model

import com.google.gson.annotations.SerializedName

/**
 * Each property's wire name comes from its SerializedName annotation, so renaming a Kotlin property leaves
 * the serialized key unchanged; invoiceNumber and remarks may be null.
 */
data class UpdatePromoterViewSalesModel(

    @SerializedName("saleReportId")
    val saleReportId: Int,

    @SerializedName("invoiceNumber")
    val invoiceNumber: String?,

    @SerializedName("invoiceImage")
    val invoiceImage: String,

    @SerializedName("invoiceValue")
    val invoiceValue: Int,

    @SerializedName("invoiceDate")
    val invoiceDate: String,

    @SerializedName("remarks")
    val remarks: String?
)
