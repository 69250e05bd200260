package com.selrerel.abt.retailer.model

import androidx.annotation.Keep

/**
 * Model Data class for Store Request Get by Types
 * **/
@Keep
data class RequestAgentOutletsByStoreTypesAndRoute(
    var agentId: String? = "",
    val outletTypes: List<Int> = listOf(),
    val routeId: Int = 0,
    val subType: String? = "",
    val lead: Int? = 0
)
