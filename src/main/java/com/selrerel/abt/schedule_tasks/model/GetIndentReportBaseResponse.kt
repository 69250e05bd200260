package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property carries a c_2 key equal to its own name, so renaming a property leaves its key
 * unchanged. Built with no arguments, this gives status false, an empty message and an empty data
 * list.
 */
data class GetIndentReportBaseResponse(
    @c_2("data")
    val `data`: List<Data> = emptyList(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * Every property here has a default, so a Data can be built with no arguments. reportDetails
     * falls back to an empty list; every other field falls back to 0, 0.0, 0L or an empty string.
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
        val remarks: String = "",
        @c_2("taskId")
        val taskId: Int = 0,
        @c_2("status")
        val status: Int = 0,
        @c_2("quotationAmount")
        val quotationAmount: Double = 0.0,
        @c_2("reportDate")
        val reportDate: Long = 0L,
        @c_2("quotationTime")
        val quotationTime: Long = 0L,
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
        val feedback: String = "",
        @c_2("assetId")
        val assetId: String = "",
        @c_2("assetName")
        val assetName: String = "",
        @c_2("modelNumber")
        val modelNumber: String = "",
        @c_2("reportDetails")
        val reportDetails: List<ReportDetail> = emptyList()
    ) {
        /**
         * total is held separately from unitPrice and quantity, and nothing here computes or
         * checks it. For example, unitPrice 250.0 and quantity 3 give total 750.0 only if the
         * sender sets it that way.
         */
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
            val unitPrice: Double = 0.0,
            @c_2("quantity")
            val quantity: Int = 0,
            @c_2("total")
            val total: Double = 0.0,
            @c_2("offerId")
            val offerId: Int = 0,
            @c_2("offerName")
            val offerName: String = "",
            @c_2("hsnCode")
            val hsnCode: String = "",
            @c_2("status")
            val status: Int = 0,
            @c_2("hasSlNo")
            val hasSlNo: Int = 0,
            @c_2("remark")
            val remark: String = "",
            @c_2("warehouseRemarks")
            val warehouseRemarks: String = "",
            @c_2("reportDetailsFiles")
            val reportDetailsFiles: List<ReportDetailsFile> = emptyList()
        ) {
            // fileType is a plain Int with no meaning set here, and it defaults to 0 when not
            // given.
            data class ReportDetailsFile(
                @c_2("filePath")
                val filePath: String = "",
                @c_2("fileType")
                val fileType: Int = 0
            )
        }
    }
}
