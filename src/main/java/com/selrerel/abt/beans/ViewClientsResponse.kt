/*
 * Wraps a ClientData list with a message and status; nothing here is nullable or defaulted.
 */
package com.selrerel.abt.beans

data class ViewClientsResponse(
    val data: List<ClientData>,
    val message: String,
    val status: Boolean
)
