/*
 * Holds one sales report as Gson reads it from JSON: store, agent, approval and location fields,
 * totals, and a nested list of line details. Each @SerializedName fixes the JSON key, so renaming
 * a Kotlin property does not change which key is read or written.
 */
package com.selrerel.abt.promoter.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including the
 * salesReportDetailsEntity list, which is compared element by element. Gson fails the whole parse
 * if an Int field such as totalAmount or discount receives a number with a fraction or one outside
 * the Int range.
 */
data class PromoterViewSalesDataModel(
    @SerializedName("address")
    val address: String,
    @SerializedName("adminId")
    val adminId: String,
    @SerializedName("agentId")
    val agentId: String,
    @SerializedName("agentName")
    val agentName: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("expenseGroupId")
    val expenseGroupId: Int,
    @SerializedName("isApproved")
    val isApproved: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("masterApproval")
    val masterApproval: Int,
    @SerializedName("nextApprovelLevelName")
    val nextApprovelLevelName: String,
    @SerializedName("reimbursementExpenseApprovel")
    val reimbursementExpenseApprovel: Int,
    @SerializedName("reimbursementExpenseApprovelLevel")
    val reimbursementExpenseApprovelLevel: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("reportDate")
    val reportDate: Long,
    @SerializedName("reportDateValue")
    val reportDateValue: String,
    @SerializedName("reportId")
    val reportId: Int,
    @SerializedName("reportMode")
    val reportMode: Int,
    @SerializedName("reporttype")
    val reporttype: Int,
    @SerializedName("salesReportDetailsEntity")
    val salesReportDetailsEntity: List<PromoterSalesReportDetailsEntity>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("totalAmount")
    val totalAmount: Int,
    @SerializedName("totalOrderAmount")
    val totalOrderAmount: Int,
    @SerializedName("totalQuantity")
    val totalQuantity: Int,
    @SerializedName("updateddate")
    val updateddate: Long,
    @SerializedName("reportImage")
    val reportImage: String
)
