/*
 * Models a product list response. Defaults to empty values or false let it be built with no
 * arguments.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetProductsForDynamicReportBaseResponse (
    @field:JsonFieldName("data")
    val data: List<Data> = listOf(),

    @field:JsonFieldName("message")
    val message: String = "",

    @field:JsonFieldName("status")
    val status: Boolean = false
){
    data class Data (
        @field:JsonFieldName("productId")
         var productId: Int = 0,

        @field:JsonFieldName("productName")
         var productName: String = "",

        @field:JsonFieldName("type")
        val type: Int = 0,

        var isSelected : Boolean = false
    )
}
