/*
 * Maps a response holding a list of outlets, each with an id and a name, plus a message and a
 * status flag.
 */
package com.selrerel.abt.parts_inventory.model

import com.google.gson.annotations.SerializedName

/**
 * With keys absent, status stays false and data empty.
 */
data class WarehouseDetailsBaseResponse(

    @field:SerializedName(value = "data")
    val `data`: List<Data> = emptyList(),

    @field:SerializedName(value = "message")
    val message: String = "",

    @field:SerializedName(value = "status")
    val status: Boolean = false
) {
    /**
     * One outlet; both fields default to empty strings.
     */
    data class Data(
        @field:SerializedName(value = "outletId")
        val outletId: String = "",

        @field:SerializedName(value = "outletName")
        val outletName: String = ""
    )
}
