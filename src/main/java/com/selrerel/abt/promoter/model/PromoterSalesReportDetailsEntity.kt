/*
 * Holds one sales report record as parsed by Gson, with each property filled from the JSON key
 * named in its SerializedName annotation. Renaming a Kotlin property therefore leaves parsing
 * unchanged, but editing an annotation string changes which key is read. The class only carries
 * data, with data-class equality, copy and toString.
 */
package com.selrerel.abt.promoter.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection without Kotlin's null checks, so a missing key leaves null in a
 * String field despite its non-null type. Missing Int or Long keys become 0. reportDateValue is
 * typed Any, so its runtime type follows the JSON value.
 */
data class PromoterSalesReportDetailsEntity(
    @SerializedName("agentId")
    val agentId: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("barCode")
    val barCode: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("customerAnniversary")
    val customerAnniversary: String,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("customerPhoneNum")
    val customerPhoneNum: String,
    @SerializedName("customerdob")
    val customerdob: Long,
    @SerializedName("dateOfSales")
    val dateOfSales: Long,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("expenseGroupId")
    val expenseGroupId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("invoiceImage")
    val invoiceImage: String,
    @SerializedName("invoiceNum")
    val invoiceNum: String,
    @SerializedName("isApproved")
    val isApproved: Int,
    @SerializedName("masterApproval")
    val masterApproval: Int,
    @SerializedName("nextApprovelLevelName")
    val nextApprovelLevelName: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("reimbursementExpenseApprovel")
    val reimbursementExpenseApprovel: Int,
    @SerializedName("reimbursementExpenseApprovelLevel")
    val reimbursementExpenseApprovelLevel: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("reportDate")
    val reportDate: Long,
    @SerializedName("reportDateValue")
    val reportDateValue: Any,
    @SerializedName("reporttype")
    val reporttype: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("storeName")
    val storeName: String
)
