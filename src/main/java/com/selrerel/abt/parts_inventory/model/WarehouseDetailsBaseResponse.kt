package com.selrerel.abt.parts_inventory.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Warehouse list response. status defaults to false and data to an empty list.
 */
data class WarehouseDetailsBaseResponse(

    @field:c_2(value = "data")
    val `data`: List<Data> = emptyList(),

    @field:c_2(value = "message")
    val message: String = "",

    @field:c_2(value = "status")
    val status: Boolean = false
) {
    /**
     * One outlet entry; id and name both default to empty.
     */
    data class Data(
        @field:c_2(value = "outletId")
        val outletId: String = "",

        @field:c_2(value = "outletName")
        val outletName: String = ""
    )
}
