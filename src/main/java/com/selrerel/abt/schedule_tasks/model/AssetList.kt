/*
 * Holds one asset record that Gson maps to and from JSON, with each property bound through the
 * aliased SerializedName annotation to the JSON key of the same spelling.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its property at that default. The default is null for all but
 * warrantyDocs, which starts as an empty list. Numeric ids such as category, brand and model sit
 * beside the separate strings categoryName, brandName and modelName, and nothing here keeps each
 * pair in step. installDate and amcDueDate are Long, while warrantyClosingDate is a String. As a
 * data class of var properties, its equals and hashCode cover every field and change whenever one
 * is reassigned.
 */
data class AssetList(
    @JsonFieldName("id") var id: Int? = null,
    @JsonFieldName("assetName") var assetName: String? = null,
    @JsonFieldName("description") var description: String? = null,
    @JsonFieldName("customerId") var customerId: String? = null,
    @JsonFieldName("category") var category: Int? = null,
    @JsonFieldName("brand") var brand: Int? = null,
    @JsonFieldName("model") var model: Int? = null,
    @JsonFieldName("modelNumber") var modelNumber: String? = null,
    @JsonFieldName("serialNumber") var serialNumber: String? = null,
    @JsonFieldName("rating") var rating: String? = null,
    @JsonFieldName("manufactureYear") var manufactureYear: Int? = null,
    @JsonFieldName("installDate") var installDate: Long? = null,
    @JsonFieldName("address") var address: String? = null,
    @JsonFieldName("latitude") var latitude: Double? = null,
    @JsonFieldName("longitude") var longitude: Double? = null,
    @JsonFieldName("amcDueDate") var amcDueDate: Long? = null,
    @JsonFieldName("amcType") var amcType: String? = null,
    @JsonFieldName("visits") var visits: Int? = null,
    @JsonFieldName("adminId") var adminId: String? = null,
    @JsonFieldName("customerName") var customerName: String? = null,
    @JsonFieldName("routeId") var routeId: Int? = null,
    @JsonFieldName("routeName") var routeName: String? = null,
    @JsonFieldName("latitude2") var latitude2: Double? = null,
    @JsonFieldName("longitude2") var longitude2: Double? = null,
    @JsonFieldName("radiusInMtrs") var radiusInMtrs: Int? = null,
    @JsonFieldName("grid") var grid: Int? = null,
    @JsonFieldName("type") var type: Int? = null,
    @JsonFieldName("status") var status: Int? = null,
    @JsonFieldName("warrantyDays") var warrantyDays: Int? = null,
    @JsonFieldName("warrantyClosingDate") var warrantyClosingDate: String?  = null,
    @JsonFieldName(
        "warrantyDocs"
    ) var warrantyDocs: ArrayList<String> = arrayListOf(),
    @JsonFieldName("categoryName") var categoryName: String? = null,
    @JsonFieldName("brandName") var brandName: String? = null,
    @JsonFieldName("gridName") var gridName: String? = null,
    @JsonFieldName("typeValue") var typeValue: String? = null,
   @JsonFieldName("distance") var distance: Double? = null,
    @JsonFieldName("modelName") var modelName: String? = null,
    @JsonFieldName("noOfWarrantyDaysLeft") var noOfWarrantyDaysLeft: Int? = null

)
