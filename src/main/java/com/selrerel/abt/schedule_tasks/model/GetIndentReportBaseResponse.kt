/*
 * Gson model for a three-level JSON report response: an envelope holding a status flag, a message
 * and a list of Data records. Each Data record holds the fields of one report plus its
 * ReportDetail line items, and each line item holds its own ReportDetailsFile entries. Parsing
 * fills the tree from the top down in one pass; the classes have no methods and no state shared
 * between them. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor for each class. Gson can call that constructor, so any key missing from the JSON
 * keeps the default shown here instead of being left unset.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a SerializedName key equal to its own name, so renaming a property leaves its key
 * unchanged. Built with no arguments, this gives status false, an empty message and an empty data
 * list.
 */
data class GetIndentReportBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = emptyList(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * Every property here has a default, so a Data can be built with no arguments. reportDetails
     * falls back to an empty list; every other field falls back to 0, 0.0, 0L or an empty string.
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
        val remarks: String = "",
        @SerializedName("taskId")
        val taskId: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("quotationAmount")
        val quotationAmount: Double = 0.0,
        @SerializedName("reportDate")
        val reportDate: Long = 0L,
        @SerializedName("quotationTime")
        val quotationTime: Long = 0L,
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
        val feedback: String = "",
        @SerializedName("assetId")
        val assetId: String = "",
        @SerializedName("assetName")
        val assetName: String = "",
        @SerializedName("modelNumber")
        val modelNumber: String = "",
        @SerializedName("reportDetails")
        val reportDetails: List<ReportDetail> = emptyList()
    ) {
        // One line item of a report. Kotlin nested classes are not inner, so Gson can create a
        // ReportDetail without an enclosing Data instance. Nothing here computes total from
        // unitPrice and quantity: with unitPrice 250.0 and quantity 2, total holds whatever number
        // the JSON carried, or 0.0 if the key is absent. hasSlNo and status are plain Ints, so any
        // integer the JSON sends is accepted unchanged.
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
            val unitPrice: Double = 0.0,
            @SerializedName("quantity")
            val quantity: Int = 0,
            @SerializedName("total")
            val total: Double = 0.0,
            @SerializedName("offerId")
            val offerId: Int = 0,
            @SerializedName("offerName")
            val offerName: String = "",
            @SerializedName("hsnCode")
            val hsnCode: String = "",
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("hasSlNo")
            val hasSlNo: Int = 0,
            @SerializedName("remark")
            val remark: String = "",
            @SerializedName("warehouseRemarks")
            val warehouseRemarks: String = "",
            @SerializedName("reportDetailsFiles")
            val reportDetailsFiles: List<ReportDetailsFile> = emptyList()
        ) {
            // A file attached to one line item. fileType is an integer code with no meaning
            // assigned in this class. filePath is kept as the exact string received. An empty
            // reportDetailsFiles list is the normal result when the key is missing.
            data class ReportDetailsFile(
                @SerializedName("filePath")
                val filePath: String = "",
                @SerializedName("fileType")
                val fileType: Int = 0
            )
        }
    }
}
