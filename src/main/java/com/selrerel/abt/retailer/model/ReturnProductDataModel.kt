/*
 * Carries one product return between two stores: who returns it, how many units, why, and from
 * what location, with Gson mapping each field by its annotated JSON key.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable and defaults to null, so an instance can be built with only some fields
 * set.
 */
data class ReturnProductDataModel(
    @JsonFieldName("userId") val userId: String? = null,
    @JsonFieldName("fromStoreId") val fromStoreId: String? = null,
    @JsonFieldName("toStoreId") val toStoreId: String? = null,
    @JsonFieldName("productId") val productId: Int? = null,
    @JsonFieldName("returnQty") val returnQty: Int? = null,
    @JsonFieldName("latitude") val latitude: Double? = null,
    @JsonFieldName("langitude") val langitude: Double? = null,
    @JsonFieldName("returnReason") val returnReason: String? = null,
    @JsonFieldName("address") val address: String? = null
)
