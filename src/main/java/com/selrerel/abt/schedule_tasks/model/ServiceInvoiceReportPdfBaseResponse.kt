package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response envelope for a service invoice report. Every property has a default, so a missing key
 * leaves a usable zero, empty or false value rather than null; callers cannot tell an absent field
 * from one sent as 0 or "". The c_2 annotation carries each JSON key, so properties can be renamed
 * without changing the wire format, but the annotation string must stay as it is.
 */
data class ServiceInvoiceReportPdfBaseResponse(
    @c_2("data")
    val `data`: Data = Data(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * One invoice report. Money fields mix types: invoiceAmount and totalPrice are Double, while
     * approvedInvoiceAmt and outstandingAmount are Int, so fractional parts of those two cannot be
     * held. The Any-typed fields (remarks, feedback, reportTerms) default to a bare Any() and need
     * a type check before use. Timestamps are Long, defaulting to 0 when absent.
     */
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("agentId")
        val agentId: String = "",
        @c_2("agentName")
        val agentName: String = "",
        @c_2("storeId")
        val storeId: String = "",
        @c_2("storeName")
        val storeName: String = "",
        @c_2("remarks")
        val remarks: Any = Any(),
        @c_2("taskId")
        val taskId: Int = 0,
        @c_2("status")
        val status: Int = 0,
        @c_2("invoiceAmount")
        val invoiceAmount: Double = 0.0,
        @c_2("reportDate")
        val reportDate: Long = 0,
        @c_2("invoiceTime")
        val invoiceTime: Long = 0,
        @c_2("adminId")
        val adminId: String = "",
        @c_2("latitude")
        val latitude: Double = 0.0,
        @c_2("longitude")
        val longitude: Double = 0.0,
        @c_2("appVersion")
        val appVersion: String = "",
        @c_2("address")
        val address: String = "",
        @c_2("feedback")
        val feedback: Any = Any(),
        @c_2("quotationId")
        val quotationId: Int = 0,
        @c_2("approvedInvoiceAmt")
        val approvedInvoiceAmt: Int = 0,
        @c_2("outstandingAmount")
        val outstandingAmount: Int = 0,
        @c_2("approvedDate")
        val approvedDate: Long = 0,
        @c_2("paymentStatus")
        val paymentStatus: Int = 0,
        @c_2("shipToAddress")
        val shipToAddress: String = "",
        @c_2("billToAddress")
        val billToAddress: String = "",
        @c_2("shippingAddressId")
        val shippingAddressId: Int = 0,
        @c_2("billingAddressId")
        val billingAddressId: Int = 0,
        @c_2("discountType")
        val discountType: Int = 0,
        @c_2("reportTerms")
        val reportTerms: Any = Any(),
        @c_2("reportDetails")
        val reportDetails: List<ReportDetail> = listOf(),
        @c_2("totalPrice")
        val totalPrice: Double = 0.0,
        @c_2("totalPriceInStr")
        val totalPriceInStr: String = "",
        @c_2("hasInvoice")
        val hasInvoice: Int = 0,
        @c_2("invoiceUrl")
        val invoiceUrl: String = ""
    ) {
        // One line item of the report. Rates and totals are split between Int and Double: cgstRate
        // and sgstRate are Double but igstRate and the per-item cgst, sgst and igst amounts are
        // Int, while the total* tax fields are Double. A fractional value arriving for an Int
        // field will not fit that type, so widen the type here if the data can carry decimals. The
        // key "actuallTotalAmount" is spelled as the JSON sends it and must match exactly.
        data class ReportDetail(
            @c_2("id")
            val id: Int = 0,
            @c_2("quotationType")
            val quotationType: String = "",
            @c_2("partId")
            val partId: Int = 0,
            @c_2("part")
            val part: String = "",
            @c_2("categoryId")
            val categoryId: Int = 0,
            @c_2("category")
            val category: String = "",
            @c_2("subCategoryId")
            val subCategoryId: Int = 0,
            @c_2("subCategory")
            val subCategory: String = "",
            @c_2("brandId")
            val brandId: Int = 0,
            @c_2("brand")
            val brand: String = "",
            @c_2("partCode")
            val partCode: String = "",
            @c_2("unitPrice")
            val unitPrice: Int = 0,
            @c_2("quantity")
            val quantity: Int = 0,
            @c_2("total")
            val total: Int = 0,
            @c_2("offerId")
            val offerId: Int = 0,
            @c_2("offerName")
            val offerName: String = "",
            @c_2("hsnCode")
            val hsnCode: String = "",
            @c_2("approvedQty")
            val approvedQty: Int = 0,
            @c_2("approvedAmt")
            val approvedAmt: Int = 0,
            @c_2("assetId")
            val assetId: Int = 0,
            @c_2("assetName")
            val assetName: Any = Any(),
            @c_2("assetSlNo")
            val assetSlNo: Any = Any(),
            @c_2("agreementId")
            val agreementId: Int = 0,
            @c_2("agreementName")
            val agreementName: Any = Any(),
            @c_2("collectQuantity")
            val collectQuantity: Int = 0,
            @c_2("hasSlNo")
            val hasSlNo: Int = 0,
            @c_2("discountPer")
            val discountPer: Int = 0,
            @c_2("discountAmount")
            val discountAmount: Int = 0,
            @c_2("discountedPrice")
            val discountedPrice: Double = 0.0,
            @c_2("productSlNoStatusDetails")
            val productSlNoStatusDetails: List<ProductSlNoStatusDetail> = listOf(),
            @c_2("cgstRate")
            val cgstRate: Double = 0.0,
            @c_2("sgstRate")
            val sgstRate: Double = 0.0,
            @c_2("igstRate")
            val igstRate: Int = 0,
            @c_2("cgstAmount")
            val cgstAmount: Int = 0,
            @c_2("sgstAmount")
            val sgstAmount: Int = 0,
            @c_2("igstAmount")
            val igstAmount: Int = 0,
            @c_2("totalAmt")
            val totalAmt: Double = 0.0,
            @c_2("totalTaxRate")
            val totalTaxRate: Int = 0,
            @c_2("totalTaxableAmt")
            val totalTaxableAmt: Double = 0.0,
            @c_2("totalCgstAmount")
            val totalCgstAmount: Double = 0.0,
            @c_2("totalSgstAmount")
            val totalSgstAmount: Double = 0.0,
            @c_2("totalIgstAmount")
            val totalIgstAmount: Double = 0.0,
            @c_2("totalTaxAmt")
            val totalTaxAmt: Double = 0.0,
            @c_2("actuallTotalAmount")
            val actuallTotalAmount: Int = 0
        ) {
            // Serial-number entry attached to a line item; an empty list means none were sent.
            data class ProductSlNoStatusDetail(
                @c_2("id")
                val id: Int = 0,
                @c_2("slNo")
                val slNo: String = "",
                @c_2("productId")
                val productId: Int = 0,
                @c_2("type")
                val type: Int = 0
            )
        }
    }
}
