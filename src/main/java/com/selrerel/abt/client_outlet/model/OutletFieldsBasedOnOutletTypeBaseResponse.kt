/*
 * Holds a nullable list of outlet field models with message and status.
 */
package com.selrerel.abt.client_outlet.model

data class OutletFieldsBasedOnOutletTypeBaseResponse(
    val `data`: List<OutletFieldsBasedOnOutletTypeModel>?,
    val message: String,
    val status: Boolean
)
