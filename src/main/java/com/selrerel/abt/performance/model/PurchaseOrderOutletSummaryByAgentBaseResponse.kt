/*
 * Gson model for the outlet summary reply: a status flag, a message, and a data block with outlet
 * and task counts, each declared with a default.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName

data class PurchaseOrderOutletSummaryByAgentBaseResponse(
    @field:SerializedName("data")
    val data: Data = Data(),

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("status")
    val status: Boolean = false,
) {
    data class Data(
        @field:SerializedName("outletCount")
        val outletCount: Int = 0,

        @field:SerializedName("taskcount")
        val taskcount: Int = 0,

        )
}
