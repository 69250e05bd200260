package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body for submitting a purchase order; each field's key comes from its c_2 annotation,
 * not the Kotlin property name. Non-null fields default to empty or zero, so unset values still
 * appear in the output. status and pack stay mutable after construction.
 */
data class SubmitPurchaseOrderByProductsModel(

    @field:c_2("orderFrom") val orderFrom: String? = null,
    @field:c_2("orderFromName") val orderFromName: String? = null,
    @field:c_2("orderTo") val orderTo: String? = null,
    @field:c_2("orderToName") val orderToName: String? = null,
    @field:c_2("agentId") val agentId: String = "",
    @field:c_2("status") var status: Int = 0,
    @field:c_2("pack") var pack: Int = 1,
    @field:c_2("agentName") val agentName: String = "",
    @field:c_2("invoiceNum") val invoiceNum: String = "",
    @field:c_2("deliveredDate") val deliveredDate: String = "",
    @field:c_2("imagePath") val imagePath: String = "",
    @field:c_2("totalAmount") val totalAmount: String = "",
    @field:c_2("poQty") val poQty: Double = 0.000,
    @field:c_2("purchaseOrderDetails") val purchaseOrderDetails:List<
            PurchaseOrderDetail> = listOf()

) {
    /**
     * One product line of the order; every field is mutable so quantities can be edited in place.
     */
    data class PurchaseOrderDetail(
        @field:c_2("productId") var productId: Int = 0,
        @field:c_2("product") var product: String = "",
        @field:c_2("orderQty") var orderQty: Int = 0,
        @field:c_2("deliveredQty") var deliveredQty: Int = 0,
        @field:c_2("pieces") var pieces: Int = 0,
        @field:c_2("caseQuantity") var caseQuantity: Int = 0,
        @field:c_2("peaceQuantity") var peaceQuantity: Int = 0,
        @field:c_2("deliveredTotal") var deliveredTotal: Int = 0,
        @field:c_2("productSlNoList") var productSlNoList: List<Any> = listOf()
    )
}
