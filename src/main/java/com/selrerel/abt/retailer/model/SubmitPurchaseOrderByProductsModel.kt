package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for submitting a purchase order; each field's key comes from its SerializedName annotation,
 * not the Kotlin property name. Non-null fields default to empty or zero, so unset values still
 * appear in the output. status and pack stay mutable after construction.
 */
data class SubmitPurchaseOrderByProductsModel(

    @field:SerializedName("orderFrom") val orderFrom: String? = null,
    @field:SerializedName("orderFromName") val orderFromName: String? = null,
    @field:SerializedName("orderTo") val orderTo: String? = null,
    @field:SerializedName("orderToName") val orderToName: String? = null,
    @field:SerializedName("agentId") val agentId: String = "",
    @field:SerializedName("status") var status: Int = 0,
    @field:SerializedName("pack") var pack: Int = 1,
    @field:SerializedName("agentName") val agentName: String = "",
    @field:SerializedName("invoiceNum") val invoiceNum: String = "",
    @field:SerializedName("deliveredDate") val deliveredDate: String = "",
    @field:SerializedName("imagePath") val imagePath: String = "",
    @field:SerializedName("totalAmount") val totalAmount: String = "",
    @field:SerializedName("poQty") val poQty: Double = 0.000,
    @field:SerializedName("purchaseOrderDetails") val purchaseOrderDetails:List<
            PurchaseOrderDetail> = listOf()

) {
    /**
     * One product line of the order; every field is mutable so quantities can be edited in place.
     */
    data class PurchaseOrderDetail(
        @field:SerializedName("productId") var productId: Int = 0,
        @field:SerializedName("product") var product: String = "",
        @field:SerializedName("orderQty") var orderQty: Int = 0,
        @field:SerializedName("deliveredQty") var deliveredQty: Int = 0,
        @field:SerializedName("pieces") var pieces: Int = 0,
        @field:SerializedName("caseQuantity") var caseQuantity: Int = 0,
        @field:SerializedName("peaceQuantity") var peaceQuantity: Int = 0,
        @field:SerializedName("deliveredTotal") var deliveredTotal: Int = 0,
        @field:SerializedName("productSlNoList") var productSlNoList: List<Any> = listOf()
    )
}
