/*
 * Describes the JSON body returned for a service invoice report as four nested Kotlin data
 * classes: the envelope holds one Data record, Data holds a list of ReportDetail line items, and
 * each line item holds a list of ProductSlNoStatusDetail entries. Gson fills the whole tree in one
 * pass through reflection. The classes carry no logic of their own, so any totals, checks or
 * lookups happen in the code that reads them.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Response envelope for a service invoice report. Every property has a default, so a missing key
 * leaves a usable zero, empty or false value rather than null; callers cannot tell an absent field
 * from one sent as 0 or "". The SerializedName annotation carries each JSON key, so properties can be renamed
 * without changing the wire format, but the annotation string must stay as it is.
 */
data class ServiceInvoiceReportPdfBaseResponse(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Properties typed Any (remarks, feedback, reportTerms) keep the Any() default when the key is
     * missing. When the key is present, Gson stores whatever JSON shape arrives, such as a String,
     * a Double, a List or a map, so readers must check the runtime type before use. Because Any
     * uses identity equality, each default is a distinct object: Data() == Data() is false, and
     * the generated equals and hashCode only match copies that share those instances. totalPrice
     * and totalPriceInStr are read separately, and nothing here keeps them in step.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("agentId")
        val agentId: String = "",
        @SerializedName("agentName")
        val agentName: String = "",
        @SerializedName("storeId")
        val storeId: String = "",
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("remarks")
        val remarks: Any = Any(),
        @SerializedName("taskId")
        val taskId: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("invoiceAmount")
        val invoiceAmount: Double = 0.0,
        @SerializedName("reportDate")
        val reportDate: Long = 0,
        @SerializedName("invoiceTime")
        val invoiceTime: Long = 0,
        @SerializedName("adminId")
        val adminId: String = "",
        @SerializedName("latitude")
        val latitude: Double = 0.0,
        @SerializedName("longitude")
        val longitude: Double = 0.0,
        @SerializedName("appVersion")
        val appVersion: String = "",
        @SerializedName("address")
        val address: String = "",
        @SerializedName("feedback")
        val feedback: Any = Any(),
        @SerializedName("quotationId")
        val quotationId: Int = 0,
        @SerializedName("approvedInvoiceAmt")
        val approvedInvoiceAmt: Int = 0,
        @SerializedName("outstandingAmount")
        val outstandingAmount: Int = 0,
        @SerializedName("approvedDate")
        val approvedDate: Long = 0,
        @SerializedName("paymentStatus")
        val paymentStatus: Int = 0,
        @SerializedName("shipToAddress")
        val shipToAddress: String = "",
        @SerializedName("billToAddress")
        val billToAddress: String = "",
        @SerializedName("shippingAddressId")
        val shippingAddressId: Int = 0,
        @SerializedName("billingAddressId")
        val billingAddressId: Int = 0,
        @SerializedName("discountType")
        val discountType: Int = 0,
        @SerializedName("reportTerms")
        val reportTerms: Any = Any(),
        @SerializedName("reportDetails")
        val reportDetails: List<ReportDetail> = listOf(),
        @SerializedName("totalPrice")
        val totalPrice: Double = 0.0,
        @SerializedName("totalPriceInStr")
        val totalPriceInStr: String = "",
        @SerializedName("hasInvoice")
        val hasInvoice: Int = 0,
        @SerializedName("invoiceUrl")
        val invoiceUrl: String = ""
    ) {
        // Money fields mix Int and Double. An Int field such as unitPrice, total or cgstAmount
        // accepts 12 or 12.0, but Gson rejects 12.5 and the whole parse fails, while Double fields
        // such as discountedPrice keep fractions. No value is derived here, so total need not
        // equal unitPrice times quantity: with unitPrice 50 and quantity 3, the class holds
        // whatever total the server sent, not a computed 150. assetName, assetSlNo and
        // agreementName follow the same Any rules as the Any properties of Data, so default
        // ReportDetail instances also never compare equal.
        data class ReportDetail(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("quotationType")
            val quotationType: String = "",
            @SerializedName("partId")
            val partId: Int = 0,
            @SerializedName("part")
            val part: String = "",
            @SerializedName("categoryId")
            val categoryId: Int = 0,
            @SerializedName("category")
            val category: String = "",
            @SerializedName("subCategoryId")
            val subCategoryId: Int = 0,
            @SerializedName("subCategory")
            val subCategory: String = "",
            @SerializedName("brandId")
            val brandId: Int = 0,
            @SerializedName("brand")
            val brand: String = "",
            @SerializedName("partCode")
            val partCode: String = "",
            @SerializedName("unitPrice")
            val unitPrice: Int = 0,
            @SerializedName("quantity")
            val quantity: Int = 0,
            @SerializedName("total")
            val total: Int = 0,
            @SerializedName("offerId")
            val offerId: Int = 0,
            @SerializedName("offerName")
            val offerName: String = "",
            @SerializedName("hsnCode")
            val hsnCode: String = "",
            @SerializedName("approvedQty")
            val approvedQty: Int = 0,
            @SerializedName("approvedAmt")
            val approvedAmt: Int = 0,
            @SerializedName("assetId")
            val assetId: Int = 0,
            @SerializedName("assetName")
            val assetName: Any = Any(),
            @SerializedName("assetSlNo")
            val assetSlNo: Any = Any(),
            @SerializedName("agreementId")
            val agreementId: Int = 0,
            @SerializedName("agreementName")
            val agreementName: Any = Any(),
            @SerializedName("collectQuantity")
            val collectQuantity: Int = 0,
            @SerializedName("hasSlNo")
            val hasSlNo: Int = 0,
            @SerializedName("discountPer")
            val discountPer: Int = 0,
            @SerializedName("discountAmount")
            val discountAmount: Int = 0,
            @SerializedName("discountedPrice")
            val discountedPrice: Double = 0.0,
            @SerializedName("productSlNoStatusDetails")
            val productSlNoStatusDetails: List<ProductSlNoStatusDetail> = listOf(),
            @SerializedName("cgstRate")
            val cgstRate: Double = 0.0,
            @SerializedName("sgstRate")
            val sgstRate: Double = 0.0,
            @SerializedName("igstRate")
            val igstRate: Int = 0,
            @SerializedName("cgstAmount")
            val cgstAmount: Int = 0,
            @SerializedName("sgstAmount")
            val sgstAmount: Int = 0,
            @SerializedName("igstAmount")
            val igstAmount: Int = 0,
            @SerializedName("totalAmt")
            val totalAmt: Double = 0.0,
            @SerializedName("totalTaxRate")
            val totalTaxRate: Int = 0,
            @SerializedName("totalTaxableAmt")
            val totalTaxableAmt: Double = 0.0,
            @SerializedName("totalCgstAmount")
            val totalCgstAmount: Double = 0.0,
            @SerializedName("totalSgstAmount")
            val totalSgstAmount: Double = 0.0,
            @SerializedName("totalIgstAmount")
            val totalIgstAmount: Double = 0.0,
            @SerializedName("totalTaxAmt")
            val totalTaxAmt: Double = 0.0,
            @SerializedName("actuallTotalAmount")
            val actuallTotalAmount: Int = 0
        ) {
            // Each entry pairs a slNo string with a productId. type is kept as a raw Int with no
            // mapping to named states. An empty productSlNoStatusDetails list in the parent means
            // the key was absent or was sent as []. No property here defaults to Any(), so two
            // default instances compare equal, unlike Data and ReportDetail.
            data class ProductSlNoStatusDetail(
                @SerializedName("id")
                val id: Int = 0,
                @SerializedName("slNo")
                val slNo: String = "",
                @SerializedName("productId")
                val productId: Int = 0,
                @SerializedName("type")
                val type: Int = 0
            )
        }
    }
}
