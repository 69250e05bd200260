/*
 * Describes the JSON body of an inventory check reply as nested Kotlin data classes that Gson
 * fills by key, through SerializedName imported under the alias JsonFieldName. The top-level
 * object holds a status flag, a message and a list of Data entries, and each Data entry may hold a
 * list of ProductslNoStatusDetail entries. Every property is nullable and defaults to null, so a
 * key missing from the JSON leaves its property null, and callers must check each value before
 * use.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can call before it writes the keys it finds. status is a nullable Boolean, so an
 * absent status reads as null, not false.
 */
data class ProductInventoryCheckBaseResponse(
    @JsonFieldName("data")
    val data: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null,
) {
    /**
     * Holds one record per element of the data array. Ids such as stockId and productId are Int,
     * and updatedTime is Long. stock, assignStockQty, retailerPrice and pieces are Double, so a
     * number like 2.5 parses there but would fail in an Int field. storeId, agentId, adminId and
     * toStoreId are strings.
     */
    data class Data(
        @JsonFieldName("stockId")
        val stockId: Int? = null,
        @JsonFieldName("storeId")
        val storeId: String? = null,
        @JsonFieldName("storeName")
        val storeName: String? = null,
        @JsonFieldName("productId")
        val productId: Int? = null,
        @JsonFieldName("productName")
        val productName: String? = null,
        @JsonFieldName("stock")
        val stock: Double? = null,
        @JsonFieldName("type")
        val type: Int? = null,
        @JsonFieldName("updatedTime")
        val updatedTime: Long? = null,
        @JsonFieldName("postedBy")
        val postedBy: String? = null,
        @JsonFieldName("adminId")
        val adminId: String? = null,
        @JsonFieldName("categoryId")
        val categoryId: Int? = null,
        @JsonFieldName("category")
        val category: String? = null,
        @JsonFieldName("subCategoryId")
        val subCategoryId: Int? = null,
        @JsonFieldName("subCategory")
        val subCategory: String? = null,
        @JsonFieldName("brandId")
        val brandId: Int? = null,
        @JsonFieldName("brand")
        val brand: String? = null,
        @JsonFieldName("productHasSlNo")
        val productHasSlNo: Int? = null,
        @JsonFieldName("remarks")
        val remarks: String? = null,
        @JsonFieldName("assetId")
        val assetId: Int? = null,
        @JsonFieldName("assetName")
        val assetName: String? = null,
        @JsonFieldName("modelId")
        val modelId: Int? = null,
        @JsonFieldName("modelName")
        val modelName: String? = null,
        @JsonFieldName("binNo")
        val binNo: Int? = null,
        @JsonFieldName("binLocation")
        val binLocation: String? = null,
        @JsonFieldName("productslNoStatusDetails")
        val productslNoStatusDetails: List<ProductslNoStatusDetail>? = null,
        @JsonFieldName("agentId")
        val agentId: String? = null,
        @JsonFieldName("assignStockQty")
        val assignStockQty: Double? = null,
        @JsonFieldName("source")
        val source: Int? = null,
        @JsonFieldName("toStoreId")
        val toStoreId: String? = null,
        @JsonFieldName("clientSkuCode")
        val clientSkuCode: String? = null,
        @JsonFieldName("hsmNumber")
        val hsmNumber: String? = null,
        @JsonFieldName("retailerPrice")
        val retailerPrice: Double? = null,
        @JsonFieldName("agentAccept")
        val agentAccept: Int? = null,
        @JsonFieldName("pieces")
        val pieces: Double? = null
    ) {
        // Maps each element of productslNoStatusDetails. Data-class equality compares all five
        // fields, so two entries with identical values count as one item in a set or after
        // distinct().
        data class ProductslNoStatusDetail(
            @JsonFieldName("id")
            val id: Int? = null,
            @JsonFieldName("slNo")
            val slNo: String? = null,
            @JsonFieldName("productId")
            val productId: Int? = null,
            @JsonFieldName("status")
            val status: Int? = null,
            @JsonFieldName("assetId")
            val assetId: Int? = null
        )
    }
}
