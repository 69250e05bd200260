package com.selrerel.abt.retailer.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Each field lacks a default, unlike the stock response. Quantities are Int counts while
 * deliveredTotal and total are Double amounts.
 */
@Parcelize
data class ProductWiseSalesDataModel(
    @c_2("brand")
    val brand: String,
    @c_2("brandId")
    val brandId: Int,
    @c_2("category")
    val category: String,
    @c_2("categoryId")
    val categoryId: Int,
    @c_2("deliveredQuantity")
    val deliveredQuantity: Int,
    @c_2("deliveredTotal")
    val deliveredTotal: Double,
    @c_2("orderQty")
    val orderQty: Int,
    @c_2("product")
    val product: String,
    @c_2("productId")
    val productId: Int,
    @c_2("subCategory")
    val subCategory: String,
    @c_2("subCategoryId")
    val subCategoryId: Int,
    @c_2("total")
    val total: Double
) : Parcelable
