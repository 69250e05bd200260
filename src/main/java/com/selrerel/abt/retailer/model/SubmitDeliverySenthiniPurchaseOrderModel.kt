package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property keeps the wire name given in its c_2 annotation, so renaming a property leaves the
 * serialized key unchanged. Unset fields default to zero, empty text or an empty file list.
 */
data class SubmitDeliverySenthiniPurchaseOrderModel(
    @c_2("id")
    var id: Int = 0,
    @c_2("agentId")
    var agentId: String? = "",
    @c_2("totalAmount")
    var totalAmount: Double = 0.0,
    @c_2("deliveredDate")
    var deliveredDate: Long = 0,
    @c_2("distRemarks")
    var distRemarks: String = "",
    @c_2("invoiceNum")
    var invoiceNum: String? = "",
    @c_2("invoiceFiles")
    var invoiceFiles: List<OrderFilesModel> = listOf()
)
