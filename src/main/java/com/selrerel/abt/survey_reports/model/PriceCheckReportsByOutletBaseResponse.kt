/*
 * Models the JSON body of a price-check report response grouped by outlet, which Gson parses
 * through its SerializedName annotation, imported here under the alias JsonFieldName. The outer
 * object holds a status flag, a message and a list of Data rows. Each row flattens store, agent,
 * location hierarchy, timing, product and price fields into one record, with three nested lists of
 * image entries. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, and keys missing from the JSON keep their defaults.
 */
package com.selrerel.abt.survey_reports.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Status is non-nullable and defaults to false, so a body without a "status" key reads as false.
 * Data and message stay null, not empty, when their keys are missing, so callers must null-check
 * the list before iterating.
 */
data class PriceCheckReportsByOutletBaseResponse(
    @JsonFieldName("data") val data: List<Data>? = null,
    @JsonFieldName("message") val message: String? = null,
    @JsonFieldName("status") val status: Boolean = false,
) {

    /**
     * Every field except productId is nullable. A missing "productId" key yields 0, so a real 0
     * cannot be told apart from an absent id. Only "report_time" is snake_case in the JSON, and it
     * still maps to the camelCase property reportTime. The isCompetitorProductsReport and
     * isMrpPriceCheck flags arrive as Int, not Boolean.
     */
    data class Data(
        @JsonFieldName("storeId") val storeId: String? = null,
        @JsonFieldName("storeName") val storeName: String? = null,
        @JsonFieldName("agentId") val agentId: String? = null,
        @JsonFieldName("agentName") val agentName: String? = null,
        @JsonFieldName("storeImage") val storeImage: String? = null,
        @JsonFieldName("taskId") val taskId: Int? = null,
        @JsonFieldName("adminId") val adminId: String? = null,
        @JsonFieldName("report_time") val reportTime: Long? = null,
        @JsonFieldName("reportDate") val reportDate: Long? = null,
        @JsonFieldName("checkInTime") val checkInTime: Long? = null,
        @JsonFieldName("latitude") val latitude: Double? = null,
        @JsonFieldName("longitude") val longitude: Double? = null,
        @JsonFieldName("address") val address: String? = null,
        @JsonFieldName("version") val version: String? = null,
        @JsonFieldName("countryId") val countryId: Int? = null,
        @JsonFieldName("countryName") val countryName: String? = null,
        @JsonFieldName("stateId") val stateId: Int? = null,
        @JsonFieldName("stateName") val stateName: String? = null,
        @JsonFieldName("regionId") val regionId: Int? = null,
        @JsonFieldName("regionName") val regionName: String? = null,
        @JsonFieldName("cityId") val cityId: Int? = null,
        @JsonFieldName("cityName") val cityName: String? = null,
        @JsonFieldName("category") val category: String? = null,
        @JsonFieldName("subCategory") val subCategory: String? = null,
        @JsonFieldName("channel") val channel: String? = null,
        @JsonFieldName("timeTaken") val timeTaken: String? = null,
        @JsonFieldName("timeTakenLong") val timeTakenLong: Int? = null,
        @JsonFieldName("travelDistance") val travelDistance: Double? = null,
        @JsonFieldName("productId") val productId: Int = 0,
        @JsonFieldName("productName") val productName: String? = null,
        @JsonFieldName("brandId") val brandId: Int? = null,
        @JsonFieldName("brandName") val brandName: String? = null,
        @JsonFieldName("oldPrice") val oldPrice: Double? = null,
        @JsonFieldName("changedPrice") val changedPrice: Double? = null,
        @JsonFieldName("isCompetitorProductsReport") val isCompetitorProductsReport: Int? = null,
        @JsonFieldName("size") val size: String? = null,
        @JsonFieldName("reportId") val reportId: Int? = null,
        @JsonFieldName("images") val images: List<Image>? = null,
        @JsonFieldName("isMrpPriceCheck") val isMrpPriceCheck: Int? = null,
        @JsonFieldName("productsImages") val productsImages: List<ProductsImage>? = null,
        @JsonFieldName("prospectiveProductsImages") val prospectiveProductsImages: List<ProspectiveProductsImage>? = null,
    ) {
        // Image and ProspectiveProductsImage read their value from the "image" key.
        data class Image(
            @JsonFieldName("id") val id: Int? = null,
            @JsonFieldName("image") val image: String? = null,
        )

        // ProductsImage reads its value from "path" rather than "image", so a key change in one
        // image type does not carry over to the others.
        data class ProductsImage(
            @JsonFieldName("id") val id: Int? = null,
            @JsonFieldName("path") val path: String? = null,
        )

        data class ProspectiveProductsImage(
            @JsonFieldName("id") val id: Int? = null,
            @JsonFieldName("image") val image: String? = null,
        )
    }
}
