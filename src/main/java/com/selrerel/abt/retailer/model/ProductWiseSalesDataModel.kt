/*
 * One product's sales row with brand, category and subcategory names and ids, ordered and
 * delivered quantities and totals, read by Gson and made Parcelable so it can be put in an Android
 * Intent or Bundle.
 */
package com.selrerel.abt.retailer.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductWiseSalesDataModel(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("brandId")
    val brandId: Int,
    @SerializedName("category")
    val category: String,
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("deliveredQuantity")
    val deliveredQuantity: Int,
    @SerializedName("deliveredTotal")
    val deliveredTotal: Double,
    @SerializedName("orderQty")
    val orderQty: Int,
    @SerializedName("product")
    val product: String,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("subCategory")
    val subCategory: String,
    @SerializedName("subCategoryId")
    val subCategoryId: Int,
    @SerializedName("total")
    val total: Double
) : Parcelable
