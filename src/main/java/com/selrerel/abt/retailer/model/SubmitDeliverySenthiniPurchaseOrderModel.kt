package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

/**
 * Each property keeps the wire name given in its SerializedName annotation, so renaming a property leaves the
 * serialized key unchanged. Unset fields default to zero, empty text or an empty file list.
 */
data class SubmitDeliverySenthiniPurchaseOrderModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("agentId")
    var agentId: String? = "",
    @SerializedName("totalAmount")
    var totalAmount: Double = 0.0,
    @SerializedName("deliveredDate")
    var deliveredDate: Long = 0,
    @SerializedName("distRemarks")
    var distRemarks: String = "",
    @SerializedName("invoiceNum")
    var invoiceNum: String? = "",
    @SerializedName("invoiceFiles")
    var invoiceFiles: List<OrderFilesModel> = listOf()
)
