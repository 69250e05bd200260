package com.selrerel.abt.promoter.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's wire name comes from its c_2 annotation, so renaming a Kotlin property leaves
 * the serialized key unchanged; invoiceNumber and remarks may be null.
 */
data class UpdatePromoterViewSalesModel(

    @c_2("saleReportId")
    val saleReportId: Int,

    @c_2("invoiceNumber")
    val invoiceNumber: String?,

    @c_2("invoiceImage")
    val invoiceImage: String,

    @c_2("invoiceValue")
    val invoiceValue: Int,

    @c_2("invoiceDate")
    val invoiceDate: String,

    @c_2("remarks")
    val remarks: String?
)
