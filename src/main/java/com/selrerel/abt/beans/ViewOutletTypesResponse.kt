/*
 * Wraps outlet types with a message and status; only data may be null.
 */
package com.selrerel.abt.beans

data class ViewOutletTypesResponse(
    val data: List<OutletType>?,
    val message: String,
    val status: Boolean
)
