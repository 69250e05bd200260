/*
 * Holds a client record whose text form labels it by name and outlet.
 */
package com.selrerel.abt.beans

data class ClientData(
    val id: Int,
    val outletId: String,
    val name: String,
    val warrantyDays: Int
) {
    override fun toString(): String {
        // A blank or whitespace-only outletId counts as empty, so only the name shows.
        return if (outletId.trim().isNotEmpty())
            "$name - $outletId"
        else name
    }
}
